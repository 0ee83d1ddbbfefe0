-- 框架替身的表：用户、部门、角色、岗位、参数配置、字典
CREATE TABLE IF NOT EXISTS sys_user (
  user_id      BIGINT       NOT NULL AUTO_INCREMENT COMMENT '用户ID',
  dept_id      BIGINT       DEFAULT NULL COMMENT '部门ID',
  user_name    VARCHAR(30)  NOT NULL COMMENT '用户账号',
  nick_name    VARCHAR(30)  DEFAULT '' COMMENT '用户昵称',
  email        VARCHAR(50)  DEFAULT '' COMMENT '用户邮箱',
  phonenumber  VARCHAR(11)  DEFAULT '' COMMENT '手机号码',
  sex          CHAR(1)      DEFAULT '0' COMMENT '用户性别',
  password     VARCHAR(100) DEFAULT '' COMMENT '密码',
  status       CHAR(1)      DEFAULT '0' COMMENT '帐号状态（0正常 1停用）',
  del_flag     CHAR(1)      DEFAULT '0' COMMENT '删除标志（0存在 2删除）',
  create_by    VARCHAR(64)  DEFAULT '' COMMENT '创建者',
  create_time  DATETIME     DEFAULT NULL COMMENT '创建时间',
  update_by    VARCHAR(64)  DEFAULT '' COMMENT '更新者',
  update_time  DATETIME     DEFAULT NULL COMMENT '更新时间',
  PRIMARY KEY (user_id),
  UNIQUE KEY uk_user_name (user_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户信息表';

CREATE TABLE IF NOT EXISTS sys_dept (
  dept_id      BIGINT       NOT NULL AUTO_INCREMENT COMMENT '部门ID',
  dept_name    VARCHAR(30)  DEFAULT '' COMMENT '部门名称',
  PRIMARY KEY (dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='部门表';

CREATE TABLE IF NOT EXISTS sys_role (
  role_id      BIGINT       NOT NULL AUTO_INCREMENT COMMENT '角色ID',
  role_name    VARCHAR(30)  NOT NULL COMMENT '角色名称',
  role_key     VARCHAR(100) NOT NULL COMMENT '角色权限字符串',
  PRIMARY KEY (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='角色信息表';

CREATE TABLE IF NOT EXISTS sys_post (
  post_id      BIGINT       NOT NULL AUTO_INCREMENT COMMENT '岗位ID',
  post_name    VARCHAR(50)  NOT NULL COMMENT '岗位名称',
  PRIMARY KEY (post_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='岗位信息表';

CREATE TABLE IF NOT EXISTS sys_user_role (
  user_id      BIGINT       NOT NULL COMMENT '用户ID',
  role_id      BIGINT       NOT NULL COMMENT '角色ID',
  PRIMARY KEY (user_id, role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户和角色关联表';

CREATE TABLE IF NOT EXISTS sys_user_post (
  user_id      BIGINT       NOT NULL COMMENT '用户ID',
  post_id      BIGINT       NOT NULL COMMENT '岗位ID',
  PRIMARY KEY (user_id, post_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户与岗位关联表';

CREATE TABLE IF NOT EXISTS sys_config (
  config_id    INT          NOT NULL AUTO_INCREMENT COMMENT '参数主键',
  config_name  VARCHAR(100) DEFAULT '' COMMENT '参数名称',
  config_key   VARCHAR(100) DEFAULT '' COMMENT '参数键名',
  config_value VARCHAR(500) DEFAULT '' COMMENT '参数键值',
  PRIMARY KEY (config_id),
  UNIQUE KEY uk_config_key (config_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='参数配置表';

CREATE TABLE IF NOT EXISTS sys_dict_data (
  dict_code    BIGINT       NOT NULL AUTO_INCREMENT COMMENT '字典编码',
  dict_sort    INT          DEFAULT 0 COMMENT '字典排序',
  dict_label   VARCHAR(100) DEFAULT '' COMMENT '字典标签',
  dict_value   VARCHAR(100) DEFAULT '' COMMENT '字典键值',
  dict_type    VARCHAR(100) DEFAULT '' COMMENT '字典类型',
  status       CHAR(1)      DEFAULT '0' COMMENT '状态（0正常 1停用）',
  PRIMARY KEY (dict_code),
  UNIQUE KEY uk_dict_label (dict_type, dict_label)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='字典数据表';

INSERT IGNORE INTO sys_dept (dept_id, dept_name) VALUES (100, '学校');
INSERT IGNORE INTO sys_role (role_id, role_name, role_key) VALUES (1, '管理员', 'admin'), (2, '学生', 'student'), (3, '教师', 'teacher');
INSERT IGNORE INTO sys_post (post_id, post_name) VALUES (3, '教师'), (4, '学生');
INSERT IGNORE INTO sys_user (user_id, dept_id, user_name, nick_name, password, status, del_flag, create_by, create_time)
VALUES (1, 100, 'admin', '管理员', '$2a$10$8DEeNmfy.22eNPTECceixezLRA0ZwztCT.S/CZxWDS9JRup9VvGZ2', '0', '0', 'admin', sysdate());
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES (1, 1);

INSERT IGNORE INTO sys_config (config_name, config_key, config_value) VALUES
  ('用户管理-账号初始密码', 'sys.user.initPassword', '123456'),
  ('学生角色', 'base.role.student', '2'),
  ('教师角色', 'base.role.teacher', '3'),
  ('教师岗位', 'base.post.teacher', '3'),
  ('排课的星期', 'edu.scheduling.week', '1,2,3,4,5'),
  ('成绩占比', 'edu.result.set', '{"1":30,"2":70}');

INSERT IGNORE INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES
  (1, '是', 'Y', 'sys_yes_no'), (2, '否', 'N', 'sys_yes_no'),
  (1, '男', '0', 'sys_user_sex'), (2, '女', '1', 'sys_user_sex'),
  (1, '启用', '1', 'common_status'), (2, '禁用', '0', 'common_status'),
  (1, '待审核', '0', 'check_status'), (2, '审核通过', '1', 'check_status'), (3, '审核未通过', '2', 'check_status'),
  (1, '不及格', '0', 'result_level'), (2, '及格', '1', 'result_level'), (3, '良好', '2', 'result_level'), (4, '优秀', '3', 'result_level'),
  (1, '考试', '1', 'exam_type'), (2, '考查', '2', 'exam_type'), (3, '考核', '2', 'exam_type'),
  (1, '分班', '1', 'education_mode'), (2, '分组', '2', 'education_mode'),
  (1, '教学', '1', 'room_use'), (2, '办公', '2', 'room_use'), (3, '住宿', '3', 'room_use'), (4, '仓储', '4', 'room_use'), (5, '其它', '5', 'room_use');
