-- 资产分类
CREATE TABLE IF NOT EXISTS oa_category (
  id          BIGINT(20)   NOT NULL AUTO_INCREMENT COMMENT 'ID',
  title       VARCHAR(100) NOT NULL COMMENT '分类名称',
  create_by   VARCHAR(64)  DEFAULT '' COMMENT '创建者',
  create_time DATETIME     COMMENT '创建时间',
  update_by   VARCHAR(64)  DEFAULT '' COMMENT '更新者',
  update_time DATETIME     COMMENT '更新时间',
  remark      VARCHAR(500) COMMENT '备注',
  PRIMARY KEY (id),
  UNIQUE KEY uk_oa_category_title (title)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='资产分类';

-- 资产
CREATE TABLE IF NOT EXISTS oa_asset (
  id            BIGINT(20)    NOT NULL AUTO_INCREMENT COMMENT 'ID',
  code          VARCHAR(64)   NOT NULL COMMENT '编码',
  title         VARCHAR(255)  COMMENT '资产名称',
  cate_id       BIGINT(20)    COMMENT '分类ID',
  buy_time      DATE          COMMENT '买入时间',
  buy_price     DECIMAL(12,2) COMMENT '买入价格',
  current_price DECIMAL(12,2) COMMENT '当前价格',
  master_user   VARCHAR(64)   COMMENT '负责人',
  status        VARCHAR(10)   COMMENT '状态（asset_status）',
  create_by     VARCHAR(64)   DEFAULT '' COMMENT '创建者',
  create_time   DATETIME      COMMENT '创建时间',
  update_by     VARCHAR(64)   DEFAULT '' COMMENT '更新者',
  update_time   DATETIME      COMMENT '更新时间',
  remark        VARCHAR(500)  COMMENT '备注',
  PRIMARY KEY (id),
  UNIQUE KEY uk_oa_asset_code (code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='资产';

-- 门禁
CREATE TABLE IF NOT EXISTS oa_guard (
  id     BIGINT(20)   NOT NULL AUTO_INCREMENT COMMENT 'ID',
  code   VARCHAR(64)  NOT NULL COMMENT '编码',
  title  VARCHAR(100) COMMENT '门禁名称',
  remark VARCHAR(500) COMMENT '备注',
  PRIMARY KEY (id),
  UNIQUE KEY uk_oa_guard_code (code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='门禁';
