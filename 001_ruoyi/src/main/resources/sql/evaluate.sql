-- 评教指标
CREATE TABLE IF NOT EXISTS evaluate_norm (
  id        BIGINT(20)   NOT NULL AUTO_INCREMENT COMMENT 'ID',
  pid       BIGINT(20)   NOT NULL DEFAULT 0 COMMENT '上级',
  title     VARCHAR(100) COMMENT '指标名称',
  list_sort INT          DEFAULT 0 COMMENT '排序',
  status    CHAR(1)      DEFAULT '1' COMMENT '状态',
  score     DECIMAL(6,2) COMMENT '分数',
  `min`     DECIMAL(6,2) DEFAULT 0 COMMENT '最低分',
  `max`     DECIMAL(6,2) DEFAULT 100 COMMENT '最高分',
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='评教指标';

-- 评教项目（每学期每班一个）
CREATE TABLE IF NOT EXISTS evaluate_project (
  id          BIGINT(20) NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id      BIGINT(20) COMMENT '学期',
  class_id    BIGINT(20) COMMENT '班级',
  start_times DATETIME   COMMENT '开始使用时间',
  end_times   DATETIME   COMMENT '结束使用时间',
  status      CHAR(1)    DEFAULT '1' COMMENT '状态',
  PRIMARY KEY (id),
  KEY idx_evaluate_project_sem_class (sem_id, class_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='评教项目';

-- 评教分数（norm_id 0 为总分）
CREATE TABLE IF NOT EXISTS evaluate_score (
  id          BIGINT(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id      BIGINT(20)    COMMENT '学期',
  class_id    BIGINT(20)    COMMENT '班级',
  teacher_id  BIGINT(20)    COMMENT '教师（用户ID）',
  course_id   BIGINT(20)    COMMENT '课程',
  student_id  BIGINT(20)    COMMENT '学生',
  norm_id     BIGINT(20)    COMMENT '指标',
  score       DECIMAL(10,2) COMMENT '打分',
  create_by   VARCHAR(64)   DEFAULT '' COMMENT '创建者',
  create_time DATETIME      COMMENT '创建时间',
  PRIMARY KEY (id),
  KEY idx_evaluate_score_sem (sem_id, teacher_id),
  KEY idx_evaluate_score_student (student_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='评教分数';

-- 评教结果
CREATE TABLE IF NOT EXISTS evaluate_results (
  id         BIGINT(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  sem_id     BIGINT(20)    COMMENT '学期',
  teacher_id BIGINT(20)    COMMENT '教师（用户ID）',
  score      DECIMAL(10,2) COMMENT '得分',
  PRIMARY KEY (id),
  KEY idx_evaluate_results_sem (sem_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='评教结果';
