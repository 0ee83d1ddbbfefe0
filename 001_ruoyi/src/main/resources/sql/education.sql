-- 教务: 教学任务、教学分组、排课、调课、培养方案
CREATE TABLE IF NOT EXISTS education_task (
  id bigint NOT NULL AUTO_INCREMENT,
  year int,
  sem_id bigint,
  spec_id bigint NOT NULL DEFAULT 0,
  class_id bigint NOT NULL DEFAULT 0,
  course_id bigint,
  teacher_id bigint,
  mode char(1),
  exam char(1),
  result varchar(255),
  book_id bigint,
  room_id bigint,
  score decimal(5,1),
  periods int,
  start_week int,
  end_week int,
  status char(1) DEFAULT 'N',
  submits char(1) DEFAULT 'N',
  create_by varchar(64) DEFAULT '',
  create_time datetime,
  update_by varchar(64) DEFAULT '',
  update_time datetime,
  remark varchar(500),
  PRIMARY KEY (id),
  KEY idx_task_sem (sem_id),
  KEY idx_task_course (course_id, sem_id)
);

CREATE TABLE IF NOT EXISTS education_scheduling (
  id bigint NOT NULL AUTO_INCREMENT,
  sem_id bigint NOT NULL,
  spec_id bigint NOT NULL DEFAULT 0,
  class_id bigint NOT NULL DEFAULT 0,
  task_id bigint NOT NULL,
  course_id bigint,
  teacher_id bigint NOT NULL,
  room_id bigint NOT NULL,
  week tinyint NOT NULL,
  section_id bigint NOT NULL,
  create_by varchar(64) DEFAULT '',
  create_time datetime,
  update_by varchar(64) DEFAULT '',
  update_time datetime,
  remark varchar(500),
  PRIMARY KEY (id),
  KEY idx_scheduling_slot (sem_id, week, section_id),
  KEY idx_scheduling_task (task_id)
);

CREATE TABLE IF NOT EXISTS education_student (
  id bigint NOT NULL AUTO_INCREMENT,
  task_id bigint,
  course_id bigint,
  student_id bigint,
  class_id bigint,
  create_by varchar(64) DEFAULT '',
  create_time datetime,
  update_by varchar(64) DEFAULT '',
  update_time datetime,
  remark varchar(500),
  PRIMARY KEY (id),
  KEY idx_edu_student_task (task_id),
  KEY idx_edu_student_student (student_id)
);

CREATE TABLE IF NOT EXISTS education_exchange (
  id bigint NOT NULL AUTO_INCREMENT,
  sem_id bigint,
  class_id bigint,
  from_detail_id bigint,
  from_date date,
  from_section bigint,
  to_detail_id bigint,
  to_date date,
  to_section bigint,
  add_time datetime,
  add_user bigint,
  check_status char(1) DEFAULT '0',
  remark varchar(500),
  PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS education_scheme (
  id bigint NOT NULL AUTO_INCREMENT,
  year int,
  spec_id bigint,
  period int,
  total int,
  content varchar(2000),
  score decimal(6,1),
  create_by varchar(64) DEFAULT '',
  create_time datetime,
  update_by varchar(64) DEFAULT '',
  update_time datetime,
  remark varchar(500),
  PRIMARY KEY (id)
);
