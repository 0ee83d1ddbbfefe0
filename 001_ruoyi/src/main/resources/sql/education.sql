-- 教务: 教学任务、教学分组、排课、调课、培养方案
-- 教学任务
CREATE TABLE IF NOT EXISTS education_task (
  id             bigint        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  year           int           DEFAULT NULL COMMENT '年级',
  sem_id         bigint        DEFAULT NULL COMMENT '学期ID',
  spec_id        bigint        NOT NULL DEFAULT 0 COMMENT '专业ID（0 无）',
  class_id       bigint        NOT NULL DEFAULT 0 COMMENT '班级ID（0 无）',
  course_id      bigint        DEFAULT NULL COMMENT '课程ID',
  teacher_id     bigint        DEFAULT NULL COMMENT '教师ID',
  mode           char(1)       DEFAULT NULL COMMENT '教学形式（1分班 2分组）',
  exam           char(1)       DEFAULT NULL COMMENT '考核类型（1考试 2考查）',
  result         varchar(255)  DEFAULT NULL COMMENT '成绩设置',
  book_id        bigint        DEFAULT NULL COMMENT '教材ID',
  room_id        bigint        DEFAULT NULL COMMENT '教室ID',
  score          decimal(5,1)  DEFAULT NULL COMMENT '学分',
  periods        int           DEFAULT NULL COMMENT '学时',
  start_week     int           DEFAULT NULL COMMENT '开始周',
  end_week       int           DEFAULT NULL COMMENT '结束周',
  status         char(1)       DEFAULT 'N' COMMENT '是否已确认（Y是 N否）',
  submits        char(1)       DEFAULT 'N' COMMENT '是否提交成绩（Y是 N否）',
  create_by      varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time    datetime      DEFAULT NULL COMMENT '创建时间',
  update_by      varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time    datetime      DEFAULT NULL COMMENT '更新时间',
  remark         varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_task_sem (sem_id),
  KEY idx_task_course (course_id, sem_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学任务';

-- 排课
CREATE TABLE IF NOT EXISTS education_scheduling (
  id             bigint        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id         bigint        NOT NULL COMMENT '学期ID',
  spec_id        bigint        NOT NULL DEFAULT 0 COMMENT '专业ID（0 无）',
  class_id       bigint        NOT NULL DEFAULT 0 COMMENT '班级ID（0 无）',
  task_id        bigint        NOT NULL COMMENT '教学任务ID',
  course_id      bigint        DEFAULT NULL COMMENT '课程ID',
  teacher_id     bigint        NOT NULL COMMENT '教师ID（用户ID）',
  room_id        bigint        NOT NULL COMMENT '教室ID',
  week           tinyint       NOT NULL COMMENT '星期',
  section_id     bigint        NOT NULL COMMENT '节次ID',
  create_by      varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time    datetime      DEFAULT NULL COMMENT '创建时间',
  update_by      varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time    datetime      DEFAULT NULL COMMENT '更新时间',
  remark         varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_scheduling_slot (sem_id, week, section_id),
  KEY idx_scheduling_task (task_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='排课';

-- 教学班学生
CREATE TABLE IF NOT EXISTS education_student (
  id             bigint        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  task_id        bigint        DEFAULT NULL COMMENT '教学任务',
  course_id      bigint        DEFAULT NULL COMMENT '课程',
  student_id     bigint        DEFAULT NULL COMMENT '学生',
  class_id       bigint        DEFAULT NULL COMMENT '班级',
  create_by      varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time    datetime      DEFAULT NULL COMMENT '创建时间',
  update_by      varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time    datetime      DEFAULT NULL COMMENT '更新时间',
  remark         varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_edu_student_task (task_id),
  KEY idx_edu_student_student (student_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教学班学生';

-- 调课
CREATE TABLE IF NOT EXISTS education_exchange (
  id             bigint        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id         bigint        DEFAULT NULL COMMENT '学期ID',
  class_id       bigint        DEFAULT NULL COMMENT '班级ID',
  from_detail_id bigint        DEFAULT NULL COMMENT '原上课情况ID',
  from_date      date          DEFAULT NULL COMMENT '原上课日期',
  from_section   bigint        DEFAULT NULL COMMENT '原上课节次',
  to_detail_id   bigint        DEFAULT NULL COMMENT '新上课情况ID',
  to_date        date          DEFAULT NULL COMMENT '新上课日期',
  to_section     bigint        DEFAULT NULL COMMENT '新上课节次',
  add_time       datetime      DEFAULT NULL COMMENT '申请时间',
  add_user       bigint        DEFAULT NULL COMMENT '添加人',
  check_status   char(1)       DEFAULT '0' COMMENT '审核状态（0待审核 1审核通过 2审核未通过）',
  remark         varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='调课';

-- 培养方案
CREATE TABLE IF NOT EXISTS education_scheme (
  id             bigint        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  year           int           DEFAULT NULL COMMENT '年级',
  spec_id        bigint        DEFAULT NULL COMMENT '专业ID',
  period         int           DEFAULT NULL COMMENT '学制',
  total          int           DEFAULT NULL COMMENT '招生人数',
  content        varchar(2000) DEFAULT NULL COMMENT '方案说明',
  score          decimal(6,1)  DEFAULT NULL COMMENT '总学分',
  create_by      varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time    datetime      DEFAULT NULL COMMENT '创建时间',
  update_by      varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time    datetime      DEFAULT NULL COMMENT '更新时间',
  remark         varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='培养方案';
