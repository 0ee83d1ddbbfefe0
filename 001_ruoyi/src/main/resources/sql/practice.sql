-- 实习任务
CREATE TABLE IF NOT EXISTS practice_task (
  id          bigint(20)    NOT NULL AUTO_INCREMENT,
  stu_id      bigint(20)    NOT NULL,
  company_id  bigint(20)    DEFAULT NULL,
  sem_id      bigint(20)    DEFAULT NULL,
  post        varchar(100)  DEFAULT NULL,
  start_date  date          DEFAULT NULL,
  end_date    date          DEFAULT NULL,
  content     varchar(2000) DEFAULT NULL,
  status      char(1)       DEFAULT '1',
  score       decimal(5,2)  DEFAULT NULL,
  create_by   varchar(64)   DEFAULT NULL,
  create_time datetime      DEFAULT NULL,
  update_by   varchar(64)   DEFAULT NULL,
  update_time datetime      DEFAULT NULL,
  remark      varchar(500)  DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_practice_task_stu (stu_id, company_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习任务';

-- 实习考勤
CREATE TABLE IF NOT EXISTS practice_check (
  id          bigint(20)   NOT NULL AUTO_INCREMENT,
  stu_id      bigint(20)   DEFAULT NULL,
  company_id  bigint(20)   DEFAULT NULL,
  check_date  date         DEFAULT NULL,
  on_time     datetime     DEFAULT NULL,
  off_time    datetime     DEFAULT NULL,
  type        char(1)      DEFAULT NULL,
  comment     varchar(500) DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_practice_check_stu (stu_id, company_id, check_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习考勤';

-- 实习总结
CREATE TABLE IF NOT EXISTS practice_summary (
  id          bigint(20) NOT NULL AUTO_INCREMENT,
  stu_id      bigint(20) DEFAULT NULL,
  company_id  bigint(20) DEFAULT NULL,
  content     text,
  add_time    datetime   DEFAULT NULL,
  file_id     bigint(20) DEFAULT NULL,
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
