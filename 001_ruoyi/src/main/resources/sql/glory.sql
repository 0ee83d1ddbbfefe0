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

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
  (1, '资格证书', '1', 'glory_type'), (2, '科研成果', '2', 'glory_type'), (3, '发明专利', '3', 'glory_type'),
  (4, '著作/论文', '4', 'glory_type'), (5, '竞赛/考试', '5', 'glory_type'), (6, '其它', '6', 'glory_type'),
  (1, '国家级', '1', 'glory_level'), (2, '省级', '2', 'glory_level'), (3, '市级', '3', 'glory_level'),
  (4, '校级', '4', 'glory_level'), (5, '国际级', '5', 'glory_level');
