-- 文件 (package sys)

-- 文件
CREATE TABLE IF NOT EXISTS sys_files (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  file_name   varchar(200) DEFAULT NULL COMMENT '文件名',
  file_path   varchar(500) DEFAULT NULL COMMENT '文件路径',
  file_size   bigint       DEFAULT NULL COMMENT '文件大小',
  file_type   varchar(50)  DEFAULT NULL COMMENT '文件类型',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='文件';
