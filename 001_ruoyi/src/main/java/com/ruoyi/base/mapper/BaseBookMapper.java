package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseBook;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 图书管理Mapper接口
 */
public interface BaseBookMapper
{
    /**
     * 查询图书管理
     *
     * @param id 图书管理主键
     * @return 图书管理
     */
    public BaseBook selectBaseBookById(Long id);

    /**
     * 查询图书管理列表
     *
     * @param baseBook 图书管理
     * @return 图书管理集合
     */
    public List<BaseBook> selectBaseBookList(BaseBook baseBook);

    /**
     * 查询图书管理
     *
     * @param baseBook 图书管理
     * @return 图书管理
     */
    public BaseBook findBook(BaseBook baseBook);

    /**
     * 新增图书管理
     *
     * @param baseBook 图书管理
     * @return 结果
     */
    public int insertBaseBook(BaseBook baseBook);

    /**
     * 修改图书管理
     *
     * @param baseBook 图书管理
     * @return 结果
     */
    public int updateBaseBook(BaseBook baseBook);

    /**
     * 修改图书状态
     *
     * @return 结果
     */
    public int updateBaseBookStatus(@Param("ids") Long[] ids,@Param("status") String status);

    /**
     * 删除图书管理
     *
     * @param id 图书管理主键
     * @return 结果
     */
    public int deleteBaseBookById(Long id);

    /**
     * 批量删除图书管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseBookByIds(Long[] ids);
}
