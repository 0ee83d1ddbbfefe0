-- 基础数据 (package base)

-- 楼宇
CREATE TABLE IF NOT EXISTS base_building (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       varchar(100) NOT NULL COMMENT '楼宇名称',
  code        varchar(50)  DEFAULT NULL COMMENT '楼宇代码',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='楼宇';

-- 房间
CREATE TABLE IF NOT EXISTS base_room (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  build_id    bigint       DEFAULT NULL COMMENT '楼宇ID',
  title       varchar(100) NOT NULL COMMENT '房间名称',
  code        varchar(50)  DEFAULT NULL COMMENT '代码',
  type        char(1)      DEFAULT NULL COMMENT '用途',
  volume      bigint       DEFAULT 0 COMMENT '座位/床位数',
  start_date  date         DEFAULT NULL COMMENT '启用日期',
  end_date    date         DEFAULT NULL COMMENT '停用日期',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='房间';

-- 专业
CREATE TABLE IF NOT EXISTS base_specialty (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  dept_id     bigint       DEFAULT NULL COMMENT '开设部门ID',
  code        varchar(50)  DEFAULT NULL COMMENT '专业代码',
  title       varchar(100) NOT NULL COMMENT '专业名称',
  period      int          DEFAULT NULL COMMENT '学制',
  start_date  date         DEFAULT NULL COMMENT '开设日期',
  end_date    date         DEFAULT NULL COMMENT '禁用日期',
  master_user bigint       DEFAULT NULL COMMENT '专业负责人ID',
  list_sort   bigint       DEFAULT NULL COMMENT '排序',
  is_enroll   char(1)      DEFAULT 'N' COMMENT '是否招生（Y是 N否）',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='专业';

-- 年级班级
CREATE TABLE IF NOT EXISTS base_class (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       varchar(100) NOT NULL COMMENT '班级名称',
  code        varchar(50)  DEFAULT NULL COMMENT '班级代码',
  spec_id     bigint       DEFAULT NULL COMMENT '专业ID',
  year        int          DEFAULT NULL COMMENT '年级',
  room_id     bigint       DEFAULT NULL COMMENT '固定教室ID',
  master_user bigint       DEFAULT NULL COMMENT '班主任ID',
  start_date  date         DEFAULT NULL COMMENT '开班日期',
  end_date    date         DEFAULT NULL COMMENT '毕业日期',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='年级班级';

-- 课程
CREATE TABLE IF NOT EXISTS base_course (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  dept_id     bigint       DEFAULT NULL COMMENT '开课部门ID',
  code        varchar(50)  DEFAULT NULL COMMENT '课程代码',
  title       varchar(100) NOT NULL COMMENT '课程名称',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='课程';

-- 教材
CREATE TABLE IF NOT EXISTS base_book (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  course_id   bigint       DEFAULT NULL COMMENT '课程ID',
  title       varchar(100) NOT NULL COMMENT '教材名称',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教材';

-- 实习单位
CREATE TABLE IF NOT EXISTS base_company (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       varchar(200) NOT NULL COMMENT '单位名称',
  contact     varchar(50)  DEFAULT NULL COMMENT '联系人',
  phone       varchar(20)  DEFAULT NULL COMMENT '联系电话',
  address     varchar(200) DEFAULT NULL COMMENT '地址',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='实习单位';

-- 节次
CREATE TABLE IF NOT EXISTS base_section (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       varchar(50)  NOT NULL COMMENT '节次名称',
  start_time  varchar(10)  DEFAULT NULL COMMENT '开始时间',
  end_time    varchar(10)  DEFAULT NULL COMMENT '结束时间',
  duration    int          DEFAULT NULL COMMENT '时长(分钟)',
  list_sort   int          DEFAULT NULL COMMENT '排序',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='节次';

-- 学期
CREATE TABLE IF NOT EXISTS base_semster (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       varchar(100) NOT NULL COMMENT '学期名称',
  start_date  date         DEFAULT NULL COMMENT '开始日期',
  end_date    date         DEFAULT NULL COMMENT '结束日期',
  is_current  char(1)      DEFAULT 'N' COMMENT '是否当前学期（Y是 N否）',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学期';

-- 教师
CREATE TABLE IF NOT EXISTS base_teacher (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  user_id     bigint       DEFAULT NULL COMMENT '用户ID',
  dept_id     bigint       DEFAULT NULL COMMENT '部门ID',
  code        varchar(20)  DEFAULT NULL COMMENT '工号',
  name        varchar(50)  DEFAULT NULL COMMENT '姓名',
  sex         char(1)      DEFAULT NULL COMMENT '性别',
  idcard      varchar(18)  DEFAULT NULL COMMENT '身份证号',
  phone       varchar(20)  DEFAULT NULL COMMENT '手机',
  email       varchar(100) DEFAULT NULL COMMENT '邮箱',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='教师';

-- 学生
CREATE TABLE IF NOT EXISTS base_student (
  id          bigint       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  user_id     bigint       DEFAULT NULL COMMENT '用户ID',
  code        varchar(20)  NOT NULL COMMENT '学号',
  name        varchar(50)  DEFAULT NULL COMMENT '姓名',
  idcard      varchar(18)  DEFAULT NULL COMMENT '身份证号',
  sex         char(1)      DEFAULT NULL COMMENT '性别',
  mobile      varchar(20)  DEFAULT NULL COMMENT '手机',
  email       varchar(100) DEFAULT NULL COMMENT '邮箱',
  class_id    bigint       DEFAULT NULL COMMENT '班级ID',
  spec_id     bigint       DEFAULT NULL COMMENT '专业ID',
  room_id     bigint       DEFAULT 0 COMMENT '宿舍ID',
  year        int          DEFAULT NULL COMMENT '年级',
  is_lodge    char(1)      DEFAULT 'N' COMMENT '是否住宿（Y是 N否）',
  status      char(1)      DEFAULT '1' COMMENT '状态（1启用 0禁用）',
  create_by   varchar(64)  DEFAULT '' COMMENT '创建者',
  create_time datetime     DEFAULT NULL COMMENT '创建时间',
  update_by   varchar(64)  DEFAULT '' COMMENT '更新者',
  update_time datetime     DEFAULT NULL COMMENT '更新时间',
  remark      varchar(500) DEFAULT NULL COMMENT '备注',
  PRIMARY KEY (id),
  UNIQUE KEY uk_base_student_code (code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学生';

-- 学籍信息
CREATE TABLE IF NOT EXISTS student_info (
  stu_id      bigint       NOT NULL COMMENT '学生ID',
  jtzz        varchar(255) DEFAULT NULL COMMENT '家庭住址',
  jzxm        varchar(50)  DEFAULT NULL COMMENT '家长姓名',
  jzdh        varchar(20)  DEFAULT NULL COMMENT '家长电话',
  hjlx        varchar(20)  DEFAULT NULL COMMENT '户籍类型',
  zzmm        varchar(20)  DEFAULT NULL COMMENT '政治面貌',
  jg          varchar(100) DEFAULT NULL COMMENT '籍贯',
  bmfs        varchar(20)  DEFAULT NULL COMMENT '报名方式',
  sfdb        varchar(10)  DEFAULT NULL COMMENT '是否低保',
  jkzk        varchar(50)  DEFAULT NULL COMMENT '健康状况',
  PRIMARY KEY (stu_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学籍信息';
