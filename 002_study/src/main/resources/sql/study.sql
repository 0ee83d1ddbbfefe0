CREATE TABLE IF NOT EXISTS study_subject (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '科目ID',
  pid bigint NOT NULL DEFAULT 0 COMMENT '上级科目ID',
  title varchar(100) DEFAULT NULL COMMENT '科目名称',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='科目';

CREATE TABLE IF NOT EXISTS study_question (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '试题ID',
  subject_id bigint DEFAULT NULL COMMENT '科目ID',
  type char(1) DEFAULT NULL COMMENT '题型',
  title text COMMENT '题目',
  answer varchar(1000) DEFAULT NULL COMMENT '答案',
  analysis text COMMENT '解析',
  file_id bigint DEFAULT NULL COMMENT '附件ID',
  wrong_count bigint NOT NULL DEFAULT 0 COMMENT '错误次数',
  create_by varchar(64) DEFAULT NULL,
  create_time datetime DEFAULT NULL,
  update_by varchar(64) DEFAULT NULL,
  update_time datetime DEFAULT NULL,
  remark varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='试题';

CREATE TABLE IF NOT EXISTS study_option (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '选项ID',
  question_id bigint NOT NULL COMMENT '试题ID',
  title varchar(1000) DEFAULT NULL COMMENT '选项',
  PRIMARY KEY (id),
  KEY idx_question (question_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='试题选项';

CREATE TABLE IF NOT EXISTS study_resource (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '资源ID',
  subject_id bigint DEFAULT NULL COMMENT '科目ID',
  title varchar(200) DEFAULT NULL COMMENT '标题',
  url varchar(500) DEFAULT NULL COMMENT '资源地址',
  content text COMMENT '简介',
  view_count bigint NOT NULL DEFAULT 0 COMMENT '浏览次数',
  create_by varchar(64) DEFAULT NULL,
  create_time datetime DEFAULT NULL,
  update_by varchar(64) DEFAULT NULL,
  update_time datetime DEFAULT NULL,
  remark varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学习资源';

CREATE TABLE IF NOT EXISTS study_wrong (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '错题ID',
  user_id bigint NOT NULL COMMENT '用户ID',
  question_id bigint NOT NULL COMMENT '试题ID',
  count int NOT NULL DEFAULT 1 COMMENT '错误次数',
  create_time datetime DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_user_question (user_id, question_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='错题本';
