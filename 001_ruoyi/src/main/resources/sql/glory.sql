-- 荣誉：学校荣誉、学生获奖、教师获奖
CREATE TABLE IF NOT EXISTS glory_school (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT '主键',
  title       varchar(200)  DEFAULT NULL COMMENT '获奖名称',
  type        char(2)       DEFAULT NULL COMMENT '奖项类型',
  level       char(2)       DEFAULT NULL COMMENT '奖项级别',
  depart      varchar(200)  DEFAULT NULL COMMENT '颁奖单位',
  get_time    date          DEFAULT NULL COMMENT '获奖时间',
  comment     varchar(1000) DEFAULT NULL COMMENT '详细说明',
  create_by   varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time datetime      DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time datetime      DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学校荣誉';

CREATE TABLE IF NOT EXISTS glory_student (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT '主键',
  title       varchar(200)  DEFAULT NULL COMMENT '获奖名称',
  student_id  bigint(20)    DEFAULT NULL COMMENT '学生(base_student.id)',
  class_id    bigint(20)    DEFAULT NULL COMMENT '班级',
  type        char(2)       DEFAULT NULL COMMENT '奖项类型',
  level       char(2)       DEFAULT NULL COMMENT '奖项级别',
  depart      varchar(200)  DEFAULT NULL COMMENT '颁奖单位',
  get_time    date          DEFAULT NULL COMMENT '获奖时间',
  comment     varchar(1000) DEFAULT NULL COMMENT '备注说明',
  create_by   varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time datetime      DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time datetime      DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_glory_student (student_id, title)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学生获奖';

CREATE TABLE IF NOT EXISTS glory_teacher (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT '主键',
  title       varchar(200)  DEFAULT NULL COMMENT '获奖名称',
  teacher_id  bigint(20)    DEFAULT NULL COMMENT '教师(sys_user.user_id)',
  type        char(2)       DEFAULT NULL COMMENT '奖项类型',
  level       char(2)       DEFAULT NULL COMMENT '奖项级别',
  depart      varchar(200)  DEFAULT NULL COMMENT '颁奖单位',
  get_time    date          DEFAULT NULL COMMENT '获奖时间',
  comment     varchar(1000) DEFAULT NULL COMMENT '备注说明',
  create_by   varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time datetime      DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time datetime      DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_glory_teacher (teacher_id, title)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教师获奖';
