package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseSpecialty;

import java.util.List;

/**
 * 专业管理Mapper接口
 */
public interface BaseSpecialtyMapper
{

    /**
     * This takes the same filter type as selectBaseSpecialtyList but binds to its own statement by
     * name. Renaming it detaches it from that statement.
     */
    public List<BaseSpecialty> selectList(BaseSpecialty baseSpecialty);

    /**
     * 查询专业管理
     *
     * @param baseSpecialty 专业管理
     * @return 专业管理
     */
    public BaseSpecialty findSpecialty(BaseSpecialty baseSpecialty);

    /**
     * 查询专业管理
     *
     * @param id 专业管理主键
     * @return 专业管理
     */
    public BaseSpecialty selectBaseSpecialtyById(Long id);

    /**
     * 查询专业管理列表
     *
     * @param baseSpecialty 专业管理
     * @return 专业管理集合
     */
    public List<BaseSpecialty> selectBaseSpecialtyList(BaseSpecialty baseSpecialty);

    /**
     * 新增专业管理
     *
     * @param baseSpecialty 专业管理
     * @return 结果
     */
    public int insertBaseSpecialty(BaseSpecialty baseSpecialty);

    /**
     * 修改专业管理
     *
     * @param baseSpecialty 专业管理
     * @return 结果
     */
    public int updateBaseSpecialty(BaseSpecialty baseSpecialty);

    /**
     * 删除专业管理
     *
     * @param id 专业管理主键
     * @return 结果
     */
    public int deleteBaseSpecialtyById(Long id);

    /**
     * 批量删除专业管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseSpecialtyByIds(Long[] ids);
}
