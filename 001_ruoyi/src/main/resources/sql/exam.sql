-- 考试安排
CREATE TABLE IF NOT EXISTS exam_task (
  id            bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  task_id       bigint       DEFAULT NULL COMMENT '教学任务ID',
  sem_id        bigint       DEFAULT NULL COMMENT '学期ID',
  class_id      bigint       NOT NULL DEFAULT 0 COMMENT '班级ID（0 无）',
  course_id     bigint       DEFAULT NULL COMMENT '课程ID',
  teacher_id    bigint       DEFAULT NULL COMMENT '任课教师（用户ID）',
  invigilator   bigint       DEFAULT NULL COMMENT '监考教师（用户ID）',
  room_id       bigint       DEFAULT NULL COMMENT '教室ID',
  start_time    datetime     DEFAULT NULL COMMENT '开始时间',
  finish_time   datetime     DEFAULT NULL COMMENT '结束时间',
  create_by     varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time   datetime     DEFAULT NULL COMMENT '创建时间',
  update_by     varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time   datetime     DEFAULT NULL COMMENT '更新时间',
  remark        varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_exam_task_room (room_id, start_time),
  KEY idx_exam_task_task (task_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='考试安排';

-- 考试成绩
CREATE TABLE IF NOT EXISTS exam_result (
  id            bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id        bigint       DEFAULT NULL COMMENT '学期ID',
  class_id      bigint       DEFAULT NULL COMMENT '班级ID',
  student_id    bigint       DEFAULT NULL COMMENT '学生ID',
  teacher_id    bigint       DEFAULT NULL COMMENT '教师（用户ID）',
  course_id     bigint       DEFAULT NULL COMMENT '课程ID',
  result1       decimal(5,2) DEFAULT NULL COMMENT '平时成绩',
  result2       decimal(5,2) DEFAULT NULL COMMENT '期中成绩',
  result3       decimal(5,2) DEFAULT NULL COMMENT '期末成绩',
  result4       decimal(5,2) DEFAULT NULL COMMENT '实操/实验成绩',
  result5       decimal(5,2) DEFAULT NULL COMMENT '成绩5',
  makeup_result varchar(10)  DEFAULT NULL COMMENT '补考成绩（1通过 0未通过）',
  final_result  varchar(10)  DEFAULT NULL COMMENT '清考成绩（1通过 0未通过）',
  total_result  decimal(6,2) DEFAULT NULL COMMENT '总评成绩',
  level         char(1)      DEFAULT NULL COMMENT '成绩级别（0不及格 1及格 2良好 3优秀）',
  type          char(1)      DEFAULT NULL COMMENT '考核类型（1考试 2考查）',
  create_by     varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time   datetime     DEFAULT NULL COMMENT '创建时间',
  update_by     varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time   datetime     DEFAULT NULL COMMENT '更新时间',
  remark        varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_exam_result_student (student_id, course_id, sem_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='考试成绩';

-- 补考
CREATE TABLE IF NOT EXISTS exam_makeup (
  id            bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  result_id     bigint       DEFAULT NULL COMMENT '考试成绩ID',
  student_id    bigint       DEFAULT NULL COMMENT '学生ID',
  class_id      bigint       DEFAULT NULL COMMENT '班级ID',
  course_id     bigint       DEFAULT NULL COMMENT '课程ID',
  result        decimal(5,2) DEFAULT NULL COMMENT '补考成绩',
  is_pass       char(1)      DEFAULT 'N' COMMENT '是否通过（Y是 N否）',
  create_by     varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time   datetime     DEFAULT NULL COMMENT '创建时间',
  update_by     varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time   datetime     DEFAULT NULL COMMENT '更新时间',
  remark        varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_exam_makeup_result (result_id),
  KEY idx_exam_makeup_student (student_id, course_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='补考';

-- 清考
CREATE TABLE IF NOT EXISTS exam_final (
  id            bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  result_id     bigint       DEFAULT NULL COMMENT '考试成绩ID',
  student_id    bigint       DEFAULT NULL COMMENT '学生ID',
  class_id      bigint       DEFAULT NULL COMMENT '班级ID',
  course_id     bigint       DEFAULT NULL COMMENT '课程ID',
  result        decimal(5,2) DEFAULT NULL COMMENT '清考成绩',
  is_pass       char(1)      DEFAULT 'N' COMMENT '是否通过（Y是 N否）',
  create_by     varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time   datetime     DEFAULT NULL COMMENT '创建时间',
  update_by     varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time   datetime     DEFAULT NULL COMMENT '更新时间',
  remark        varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_exam_final_result (result_id),
  KEY idx_exam_final_student (student_id, course_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='清考';
