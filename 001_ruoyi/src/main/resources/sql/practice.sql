-- 实习任务
CREATE TABLE IF NOT EXISTS practice_task (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  stu_id      bigint(20)    NOT NULL COMMENT '学生',
  company_id  bigint(20)    DEFAULT NULL COMMENT '企业',
  sem_id      bigint(20)    DEFAULT NULL COMMENT '学期',
  post        varchar(100)  DEFAULT NULL COMMENT '岗位',
  start_date  date          DEFAULT NULL COMMENT '开始日期',
  end_date    date          DEFAULT NULL COMMENT '结束日期',
  content     varchar(2000) DEFAULT NULL COMMENT '实习内容',
  status      char(1)       DEFAULT '1' COMMENT '状态（1未开始 2实习中 3实习结束 4转岗 5异常中止）',
  score       decimal(5,2)  DEFAULT NULL COMMENT '实习成绩',
  create_by   varchar(64)   DEFAULT NULL COMMENT '创建者',
  create_time datetime      DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)   DEFAULT NULL COMMENT '更新者',
  update_time datetime      DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500)  DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  KEY idx_practice_task_stu (stu_id, company_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习任务';

-- 实习考勤
CREATE TABLE IF NOT EXISTS practice_check (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  stu_id      bigint(20)    DEFAULT NULL COMMENT '学生ID',
  company_id  bigint(20)    DEFAULT NULL COMMENT '企业ID',
  check_date  date          DEFAULT NULL COMMENT '考勤日期',
  on_time     datetime      DEFAULT NULL COMMENT '上岗时间',
  off_time    datetime      DEFAULT NULL COMMENT '离岗时间',
  type        char(1)       DEFAULT NULL COMMENT '考勤类型（1正常 2迟到 3早退 4旷工 5违纪）',
  comment     varchar(500)  DEFAULT NULL COMMENT '说明',
  PRIMARY KEY (id),
  KEY idx_practice_check_stu (stu_id, company_id, check_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习考勤';

-- 实习总结
CREATE TABLE IF NOT EXISTS practice_summary (
  id          bigint(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  stu_id      bigint(20)    DEFAULT NULL COMMENT '学生',
  company_id  bigint(20)    DEFAULT NULL COMMENT '企业',
  content     text          COMMENT '内容',
  add_time    datetime      DEFAULT NULL COMMENT '操作时间',
  file_id     bigint(20)    DEFAULT NULL COMMENT '附件',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习总结';

-- 字典：实习状态（2 实习中）、实习考勤类型（1 正常，移动打卡所写）
INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
(1, '未开始', '1', 'practice_status'),
(2, '实习中', '2', 'practice_status'),
(3, '实习结束', '3', 'practice_status'),
(4, '转岗', '4', 'practice_status'),
(5, '异常中止', '5', 'practice_status'),
(1, '正常', '1', 'practice_check'),
(2, '迟到', '2', 'practice_check'),
(3, '早退', '3', 'practice_check'),
(4, '旷工', '4', 'practice_check'),
(5, '违纪', '5', 'practice_check');
