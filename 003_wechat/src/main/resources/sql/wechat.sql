CREATE TABLE IF NOT EXISTS wechat_content (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '内容ID',
  title varchar(200) DEFAULT NULL COMMENT '标题',
  content longtext COMMENT '内容',
  create_by varchar(64) DEFAULT NULL,
  create_time datetime DEFAULT NULL,
  update_by varchar(64) DEFAULT NULL,
  update_time datetime DEFAULT NULL,
  remark varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='消息内容';

CREATE TABLE IF NOT EXISTS wechat_menu (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '菜单ID',
  pid bigint NOT NULL DEFAULT 0 COMMENT '上级菜单ID',
  name varchar(60) DEFAULT NULL COMMENT '菜单名称',
  type varchar(20) DEFAULT NULL COMMENT '类型',
  url varchar(1024) DEFAULT NULL COMMENT '链接',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='微信菜单';

CREATE TABLE IF NOT EXISTS wechat_pay (
  id bigint NOT NULL AUTO_INCREMENT COMMENT '凭证ID',
  user_id bigint DEFAULT NULL COMMENT '用户ID',
  stu_id bigint DEFAULT NULL COMMENT '学生ID',
  title varchar(100) DEFAULT NULL COMMENT '缴费项目',
  amount decimal(10,2) DEFAULT NULL COMMENT '金额',
  image_id bigint DEFAULT NULL COMMENT '凭证图片ID',
  create_time datetime DEFAULT CURRENT_TIMESTAMP,
  remark varchar(500) DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='缴费凭证';

CREATE TABLE IF NOT EXISTS wechat_user (
  id bigint NOT NULL AUTO_INCREMENT COMMENT 'ID',
  user_id bigint DEFAULT NULL COMMENT '系统用户ID',
  open_id varchar(64) DEFAULT NULL COMMENT 'openid',
  nick_name varchar(100) DEFAULT NULL COMMENT '昵称',
  avatar varchar(500) DEFAULT NULL COMMENT '头像',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='微信用户';
