-- 基础数据 (package base)

create table if not exists base_building (
  id bigint not null auto_increment,
  title varchar(100) not null,
  code varchar(50),
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='楼宇';

create table if not exists base_room (
  id bigint not null auto_increment,
  build_id bigint,
  title varchar(100) not null,
  code varchar(50),
  type char(1),
  volume bigint default 0,
  start_date date,
  end_date date,
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='房间';

create table if not exists base_specialty (
  id bigint not null auto_increment,
  dept_id bigint,
  code varchar(50),
  title varchar(100) not null,
  period int,
  start_date date,
  end_date date,
  master_user bigint,
  list_sort bigint,
  is_enroll char(1) default 'N',
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='专业';

create table if not exists base_class (
  id bigint not null auto_increment,
  title varchar(100) not null,
  code varchar(50),
  spec_id bigint,
  year int,
  room_id bigint default null,
  master_user bigint,
  start_date date,
  end_date date,
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='年级班级';

create table if not exists base_course (
  id bigint not null auto_increment,
  dept_id bigint,
  code varchar(50),
  title varchar(100) not null,
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='课程';

create table if not exists base_book (
  id bigint not null auto_increment,
  course_id bigint,
  title varchar(100) not null,
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='教材';

create table if not exists base_company (
  id bigint not null auto_increment,
  title varchar(200) not null,
  contact varchar(50),
  phone varchar(20),
  address varchar(200),
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='实习单位';

create table if not exists base_section (
  id bigint not null auto_increment,
  title varchar(50) not null,
  start_time varchar(10),
  end_time varchar(10),
  duration int,
  list_sort int,
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='节次';

create table if not exists base_semster (
  id bigint not null auto_increment,
  title varchar(100) not null,
  start_date date,
  end_date date,
  is_current char(1) default 'N',
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='学期';

create table if not exists base_teacher (
  id bigint not null auto_increment,
  user_id bigint,
  dept_id bigint,
  code varchar(20),
  name varchar(50),
  sex char(1),
  idcard varchar(18),
  phone varchar(20),
  email varchar(100),
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='教师';

create table if not exists base_student (
  id bigint not null auto_increment,
  user_id bigint,
  code varchar(20) not null,
  name varchar(50),
  idcard varchar(18),
  sex char(1),
  mobile varchar(20),
  email varchar(100),
  class_id bigint,
  spec_id bigint,
  room_id bigint default 0,
  year int,
  is_lodge char(1) default 'N',
  status char(1) default '1',
  create_by varchar(64) default '',
  create_time datetime,
  update_by varchar(64) default '',
  update_time datetime,
  remark varchar(500),
  primary key (id),
  unique key uk_base_student_code (code)
) engine=InnoDB default charset=utf8mb4 comment='学生';

create table if not exists student_info (
  stu_id bigint not null,
  jtzz varchar(255),
  jzxm varchar(50),
  jzdh varchar(20),
  hjlx varchar(20),
  zzmm varchar(20),
  jg varchar(100),
  bmfs varchar(20),
  sfdb varchar(10),
  jkzk varchar(50),
  primary key (stu_id)
) engine=InnoDB default charset=utf8mb4 comment='学籍信息';
