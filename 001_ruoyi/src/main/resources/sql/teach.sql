-- 教学事故
CREATE TABLE IF NOT EXISTS teach_accident (
  id          bigint(20)   NOT NULL AUTO_INCREMENT,
  teacher_id  bigint(20)   DEFAULT NULL,
  course_id   bigint(20)   DEFAULT NULL,
  class_id    bigint(20)   DEFAULT NULL,
  section     bigint(20)   DEFAULT NULL,
  sem_id      bigint(20)   DEFAULT NULL,
  type        char(2)      DEFAULT NULL,
  comment     varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学事故';

-- 课堂考勤
CREATE TABLE IF NOT EXISTS teach_check (
  id          bigint(20)   NOT NULL AUTO_INCREMENT,
  teacher_id  bigint(20)   DEFAULT NULL,
  course_id   bigint(20)   DEFAULT NULL,
  class_id    bigint(20)   DEFAULT NULL,
  section     bigint(20)   DEFAULT NULL,
  sem_id      bigint(20)   DEFAULT NULL,
  student_id  bigint(20)   DEFAULT NULL,
  check_date  date         DEFAULT NULL,
  type        char(2)      DEFAULT NULL,
  comment     varchar(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_teach_check (course_id, student_id, check_date, section)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='课堂考勤';

-- 教学计划
CREATE TABLE IF NOT EXISTS teach_plan (
  id          bigint(20) NOT NULL AUTO_INCREMENT,
  teacher_id  bigint(20) DEFAULT NULL,
  sem_id      bigint(20) DEFAULT NULL,
  course_id   bigint(20) DEFAULT NULL,
  class_id    bigint(20) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学计划';

-- 教学计划课时
CREATE TABLE IF NOT EXISTS teach_plan_period (
  id          bigint(20)    NOT NULL AUTO_INCREMENT,
  plan_id     bigint(20)    NOT NULL,
  content     varchar(1000) DEFAULT NULL,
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
