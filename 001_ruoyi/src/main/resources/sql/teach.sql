-- 教学事故
CREATE TABLE IF NOT EXISTS teach_accident (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  teacher_id  bigint(20)    DEFAULT NULL COMMENT '教师ID',
  course_id   bigint(20)    DEFAULT NULL COMMENT '课程ID',
  class_id    bigint(20)    DEFAULT NULL COMMENT '班级ID',
  section     bigint(20)    DEFAULT NULL COMMENT '节次ID',
  sem_id      bigint(20)    DEFAULT NULL COMMENT '学期ID',
  type        char(2)       DEFAULT NULL COMMENT '事故类型（1一般事故 2严重事故 3重大事故）',
  comment     varchar(500)  DEFAULT NULL COMMENT '说明',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学事故';

-- 课堂考勤
CREATE TABLE IF NOT EXISTS teach_check (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  teacher_id  bigint(20)    DEFAULT NULL COMMENT '教师ID',
  course_id   bigint(20)    DEFAULT NULL COMMENT '课程ID',
  class_id    bigint(20)    DEFAULT NULL COMMENT '班级ID',
  section     bigint(20)    DEFAULT NULL COMMENT '节次ID',
  sem_id      bigint(20)    DEFAULT NULL COMMENT '学期ID',
  student_id  bigint(20)    DEFAULT NULL COMMENT '学生ID',
  check_date  date          DEFAULT NULL COMMENT '考勤日期',
  type        char(2)       DEFAULT NULL COMMENT '考勤类型（0正常 1迟到 2早退 3旷课 4请假）',
  comment     varchar(500)  DEFAULT NULL COMMENT '说明',
  PRIMARY KEY (id),
  KEY idx_teach_check (course_id, student_id, check_date, section)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='课堂考勤';

-- 教学计划
CREATE TABLE IF NOT EXISTS teach_plan (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  teacher_id  bigint(20)    DEFAULT NULL COMMENT '教师ID',
  sem_id      bigint(20)    DEFAULT NULL COMMENT '学期ID',
  course_id   bigint(20)    DEFAULT NULL COMMENT '课程ID',
  class_id    bigint(20)    DEFAULT NULL COMMENT '班级ID',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学计划';

-- 教学计划课时
CREATE TABLE IF NOT EXISTS teach_plan_period (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  plan_id     bigint(20)    NOT NULL COMMENT '教学计划ID',
  content     varchar(1000) DEFAULT NULL COMMENT '课时内容',
  PRIMARY KEY (id),
  KEY idx_teach_plan_period (plan_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学计划课时';

-- 字典：课堂考勤类型（0 正常不入库）、教学事故类型
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(1, '正常', '0', 'teach_check_type'),
(2, '迟到', '1', 'teach_check_type'),
(3, '早退', '2', 'teach_check_type'),
(4, '旷课', '3', 'teach_check_type'),
(5, '请假', '4', 'teach_check_type'),
(1, '一般事故', '1', 'teach_accident_type'),
(2, '严重事故', '2', 'teach_accident_type'),
(3, '重大事故', '3', 'teach_accident_type');
