-- 文件 (package sys)

create table if not exists sys_files (
  id bigint not null auto_increment,
  file_name varchar(200),
  file_path varchar(500),
  file_size bigint,
  file_type varchar(50),
  create_by varchar(64) default '',
  create_time datetime,
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='文件';
