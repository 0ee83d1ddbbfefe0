-- 学生管理（招生报名、招生计划、新生报到、学籍异动、宿舍考勤、毕业、培训）
CREATE TABLE IF NOT EXISTS student_apply (
  id           BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  spec_id      BIGINT       DEFAULT NULL COMMENT '录取专业',
  spec1        BIGINT       DEFAULT NULL COMMENT '第一志愿',
  spec2        BIGINT       DEFAULT NULL COMMENT '第二志愿',
  name         VARCHAR(50)  DEFAULT NULL COMMENT '姓名',
  idcard       VARCHAR(20)  DEFAULT NULL COMMENT '身份证号',
  sex          CHAR(1)      DEFAULT NULL COMMENT '性别',
  likman       VARCHAR(50)  DEFAULT NULL COMMENT '联系人',
  mobile       VARCHAR(20)  DEFAULT NULL COMMENT '手机号',
  natives      VARCHAR(100) DEFAULT NULL COMMENT '籍贯',
  address      VARCHAR(255) DEFAULT NULL COMMENT '家庭住址',
  email        VARCHAR(100) DEFAULT NULL COMMENT '邮箱',
  nation       VARCHAR(30)  DEFAULT NULL COMMENT '民族',
  school       VARCHAR(100) DEFAULT NULL COMMENT '毕业学校',
  is_current   CHAR(1)      DEFAULT NULL COMMENT '是否应届',
  nums         VARCHAR(50)  DEFAULT NULL COMMENT '考生号',
  is_lodge     CHAR(1)      DEFAULT NULL COMMENT '是否住校',
  check_status CHAR(1)      DEFAULT '0'  COMMENT '审核状态',
  comment      VARCHAR(500) DEFAULT NULL COMMENT '备注说明',
  create_by    VARCHAR(64)  DEFAULT NULL,
  create_time  DATETIME     DEFAULT NULL,
  update_by    VARCHAR(64)  DEFAULT NULL,
  update_time  DATETIME     DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_apply_name (name, idcard)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='招生报名';

CREATE TABLE IF NOT EXISTS student_change (
  id             BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  stu_id         BIGINT       DEFAULT NULL COMMENT '学生ID',
  name           VARCHAR(50)  DEFAULT NULL COMMENT '学生姓名',
  year           INT          DEFAULT NULL COMMENT '年级',
  class_id       BIGINT       DEFAULT NULL COMMENT '原班级ID',
  class_name     VARCHAR(100) DEFAULT NULL COMMENT '原班级',
  type           CHAR(1)      DEFAULT NULL COMMENT '异动类型',
  new_class      BIGINT       DEFAULT NULL COMMENT '新班级ID',
  new_class_name VARCHAR(100) DEFAULT NULL COMMENT '新班级',
  is_recover     CHAR(1)      DEFAULT NULL COMMENT '是否恢复',
  reason         VARCHAR(500) DEFAULT NULL COMMENT '原因说明',
  create_by      VARCHAR(64)  DEFAULT NULL,
  create_time    DATETIME     DEFAULT NULL,
  update_by      VARCHAR(64)  DEFAULT NULL,
  update_time    DATETIME     DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学籍异动';

CREATE TABLE IF NOT EXISTS student_check (
  id          BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  room_id     BIGINT       DEFAULT NULL COMMENT '宿舍ID',
  stu_id      BIGINT       DEFAULT NULL COMMENT '学生ID',
  type        VARCHAR(10)  DEFAULT NULL COMMENT '考勤类型',
  check_date  DATE         DEFAULT NULL COMMENT '考勤日期',
  comment     VARCHAR(500) DEFAULT NULL COMMENT '说明',
  create_by   VARCHAR(64)  DEFAULT NULL,
  create_time DATETIME     DEFAULT NULL,
  update_by   VARCHAR(64)  DEFAULT NULL,
  update_time DATETIME     DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_check_room (room_id, stu_id, check_date)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='宿舍考勤';

CREATE TABLE IF NOT EXISTS student_checkin (
  id          BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  apply_id    BIGINT        DEFAULT NULL COMMENT '报名ID',
  class_id    BIGINT        DEFAULT NULL COMMENT '班级',
  room_id     BIGINT        DEFAULT NULL COMMENT '宿舍',
  pays        DECIMAL(10,2) DEFAULT NULL COMMENT '缴费',
  comment     VARCHAR(500)  DEFAULT NULL COMMENT '备注说明',
  create_by   VARCHAR(64)   DEFAULT NULL,
  create_time DATETIME      DEFAULT NULL,
  update_by   VARCHAR(64)   DEFAULT NULL,
  update_time DATETIME      DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='新生报到';

CREATE TABLE IF NOT EXISTS student_enroll (
  id       BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title    VARCHAR(100) DEFAULT NULL COMMENT '标题',
  spec_id  BIGINT       DEFAULT NULL COMMENT '专业ID',
  period   INT          DEFAULT NULL COMMENT '学制',
  total    INT          DEFAULT NULL COMMENT '招生人数',
  signups  INT          DEFAULT NULL COMMENT '报名人数',
  content  TEXT                      COMMENT '招生简章',
  status   CHAR(1)      DEFAULT '1'  COMMENT '状态',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='招生计划';

CREATE TABLE IF NOT EXISTS student_graduation (
  id            BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  stu_id        BIGINT        DEFAULT NULL COMMENT '学生ID',
  bzr_user      VARCHAR(64)   DEFAULT NULL COMMENT '班主任',
  bzr_name      VARCHAR(64)   DEFAULT NULL COMMENT '班主任姓名',
  bzr_time      DATETIME      DEFAULT NULL COMMENT '班主任操作时间',
  bzr_check     CHAR(1)       DEFAULT NULL COMMENT '班主任审核状态',
  cwc_user      VARCHAR(64)   DEFAULT NULL COMMENT '财务',
  cwc_name      VARCHAR(64)   DEFAULT NULL COMMENT '财务姓名',
  cwc_time      DATETIME      DEFAULT NULL COMMENT '财务操作时间',
  cwc_check     CHAR(1)       DEFAULT NULL COMMENT '财务审核状态',
  xsc_user      VARCHAR(64)   DEFAULT NULL COMMENT '学生处',
  xsc_name      VARCHAR(64)   DEFAULT NULL COMMENT '学生处姓名',
  xsc_time      DATETIME      DEFAULT NULL COMMENT '学生处操作时间',
  xsc_check     CHAR(1)       DEFAULT NULL COMMENT '学生处审核状态',
  type          CHAR(1)       DEFAULT NULL COMMENT '毕业去向',
  company       VARCHAR(200)  DEFAULT NULL COMMENT '就业单位/学校名称',
  area          VARCHAR(100)  DEFAULT NULL COMMENT '就业城市',
  pay           DECIMAL(10,2) DEFAULT NULL COMMENT '薪资',
  contract_date DATE          DEFAULT NULL COMMENT '合同日期',
  create_time   DATETIME      DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_graduation_stu (stu_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='学生毕业';

CREATE TABLE IF NOT EXISTS student_signup (
  id           BIGINT        NOT NULL AUTO_INCREMENT COMMENT 'ID',
  train_id     BIGINT        DEFAULT NULL COMMENT '项目ID',
  name         VARCHAR(50)   DEFAULT NULL COMMENT '姓名',
  idcard       VARCHAR(20)   DEFAULT NULL COMMENT '身份证号',
  sex          CHAR(1)       DEFAULT NULL COMMENT '性别',
  mobile       VARCHAR(20)   DEFAULT NULL COMMENT '手机号',
  email        VARCHAR(100)  DEFAULT NULL COMMENT '邮箱',
  address      VARCHAR(255)  DEFAULT NULL COMMENT '家庭住址',
  natives      VARCHAR(100)  DEFAULT NULL COMMENT '籍贯',
  education    VARCHAR(10)   DEFAULT NULL COMMENT '学历',
  is_lodge     CHAR(1)       DEFAULT NULL COMMENT '是否住校',
  check_status CHAR(1)       DEFAULT '0'  COMMENT '审核状态',
  is_check     CHAR(1)       DEFAULT 'N'  COMMENT '是否报到',
  pays         DECIMAL(10,2) DEFAULT NULL COMMENT '缴费',
  check_by     VARCHAR(64)   DEFAULT NULL COMMENT '报到指导人',
  check_time   DATE          DEFAULT NULL COMMENT '报到时间',
  comment      VARCHAR(500)  DEFAULT NULL COMMENT '备注说明',
  create_by    VARCHAR(64)   DEFAULT NULL,
  create_time  DATETIME      DEFAULT NULL,
  update_by    VARCHAR(64)   DEFAULT NULL,
  update_time  DATETIME      DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_signup_train (train_id, idcard)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='培训报名';

CREATE TABLE IF NOT EXISTS student_train (
  id          BIGINT       NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       VARCHAR(100) DEFAULT NULL COMMENT '项目名称',
  status      CHAR(1)      DEFAULT '1'  COMMENT '状态',
  create_by   VARCHAR(64)  DEFAULT NULL,
  create_time DATETIME     DEFAULT NULL,
  update_by   VARCHAR(64)  DEFAULT NULL,
  update_time DATETIME     DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='培训项目';

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
  (1, '升学', '1', 'graduation_type'), (2, '就业', '2', 'graduation_type'), (3, '创业', '3', 'graduation_type'),
  (1, '夜不归宿', '1', 'dorm_check_type'), (2, '吵闹喧哗', '2', 'dorm_check_type'), (3, '打架斗殴', '3', 'dorm_check_type'),
  (1, '初中', '1', 'base_education'), (2, '高中', '2', 'base_education'), (3, '中专', '3', 'base_education'),
  (4, '大专', '4', 'base_education'), (5, '本科', '5', 'base_education');
