package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseClass;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 班级信息Mapper接口
 */
public interface BaseClassMapper
{
    /**
     * 查询班级信息
     *
     * @param id 班级信息主键
     * @return 班级信息
     */
    public BaseClass selectBaseClassById(Long id);

    /**
     * 查询班级信息列表
     *
     * @param baseClass 班级信息
     * @return 班级信息集合
     */
    public List<BaseClass> selectBaseClassList(BaseClass baseClass);

    /**
     * 新增班级信息
     *
     * @param baseClass 班级信息
     * @return 结果
     */
    public int insertBaseClass(BaseClass baseClass);

    /**
     * 修改班级信息
     *
     * @param baseClass 班级信息
     * @return 结果
     */
    public int updateBaseClass(BaseClass baseClass);

    /**
     * 删除班级信息
     *
     * @param id 班级信息主键
     * @return 结果
     */
    public int deleteBaseClassById(Long id);

    /**
     * 批量删除班级信息
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseClassByIds(Long[] ids);

    /**
     * 查询班级信息
     *
     * @param baseClass 班级信息
     * @return 结果
     */
    public BaseClass findClass(BaseClass baseClass);

    /**
     * 修改班级状态
     *
     * @return 结果
     */
    public int updateBaseClassStatus(@Param("ids") Long[] ids,@Param("status") String status);
}
