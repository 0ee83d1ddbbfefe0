-- 实验室与实验室预约
CREATE TABLE IF NOT EXISTS lab_laboratory (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT '主键',
  build_id    bigint(20)    DEFAULT NULL COMMENT '楼宇',
  room_id     bigint(20)    DEFAULT NULL COMMENT '房间',
  volume      int(11)       DEFAULT NULL COMMENT '座位数',
  master_user bigint(20)    DEFAULT NULL COMMENT '负责人(sys_user.user_id)',
  status      char(1)       DEFAULT '1' COMMENT '状态',
  title       varchar(100)  DEFAULT NULL COMMENT '实验室名称',
  comment     varchar(500)  DEFAULT NULL COMMENT '说明',
  create_by   varchar(64)   DEFAULT '' COMMENT '创建者',
  create_time datetime      DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)   DEFAULT '' COMMENT '更新者',
  update_time datetime      DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_lab_room (room_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实验室';

CREATE TABLE IF NOT EXISTS lab_apply (
  id           bigint(20)   NOT NULL AUTO_INCREMENT COMMENT '主键',
  lab_id       bigint(20)   DEFAULT NULL COMMENT '实验室',
  sem_id       bigint(20)   DEFAULT NULL COMMENT '学期',
  teacher_id   bigint(20)   DEFAULT NULL COMMENT '申请教师(sys_user.user_id)',
  start_time   datetime     DEFAULT NULL COMMENT '开始使用时间',
  finish_time  datetime     DEFAULT NULL COMMENT '结束使用时间',
  time_long    int(11)      DEFAULT NULL COMMENT '使用时长',
  students     int(11)      DEFAULT NULL COMMENT '使用学生数',
  check_status char(1)      DEFAULT '0' COMMENT '审核状态',
  comment      varchar(500) DEFAULT NULL COMMENT '申请说明',
  file_id      bigint(20)   DEFAULT NULL COMMENT '附件资料',
  create_by    varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time  datetime     DEFAULT NULL COMMENT '创建时间',
  update_by    varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time  datetime     DEFAULT NULL COMMENT '更新时间',
  remark       varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_lab_apply (lab_id, teacher_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实验室预约';
