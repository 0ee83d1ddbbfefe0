package com.ruoyi.common.utils.poi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.annotation.Excels;
import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.DictUtils;
import com.ruoyi.common.utils.StringUtils;

/**
 * Excel 导入导出（框架替身：POI 读写 .xlsx，按 @Excel 的属性）
 */
public class ExcelUtil<T>
{
    private final Class<T> clazz;

    /** 各列：字段与其注解 */
    private final List<Object[]> columns = new ArrayList<>();

    public ExcelUtil(Class<T> clazz)
    {
        this.clazz = clazz;
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
        {
            List<Object[]> own = new ArrayList<>();
            for (Field field : c.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Excel.class))
                {
                    own.add(new Object[] { field, field.getAnnotation(Excel.class) });
                }
                if (field.isAnnotationPresent(Excels.class))
                {
                    for (Excel excel : field.getAnnotation(Excels.class).value())
                    {
                        own.add(new Object[] { field, excel });
                    }
                }
            }
            // Columns come out superclass first, in declaration order; RuoYi's ExcelUtil also
            // sorts them by the annotation's sort value, which is not read here.
            columns.addAll(0, own);
        }
    }

    /**
     * 导出数据，返回下载文件名
     */
    public AjaxResult exportExcel(List<T> list, String sheetName)
    {
        try (Workbook wb = new XSSFWorkbook())
        {
            Sheet sheet = wb.createSheet(sheetName);
            List<Object[]> cols = columns(false);
            writeHeader(sheet, cols);
            int r = 1;
            for (T item : list)
            {
                Row row = sheet.createRow(r++);
                for (int i = 0; i < cols.size(); i++)
                {
                    Object value = exportValue(item, (Field) cols.get(i)[0], (Excel) cols.get(i)[1]);
                    Cell cell = row.createCell(i);
                    // Non-Long numbers are written as numeric cells whatever the annotation says,
                    // while RuoYi's ExcelUtil picks the cell type from the annotation's cellType,
                    // text by default.
                    if (value instanceof Number && !(value instanceof Long))
                    {
                        cell.setCellValue(((Number) value).doubleValue());
                    }
                    else if (value != null)
                    {
                        cell.setCellValue(value.toString());
                    }
                }
            }
            return AjaxResult.success(write(wb, sheetName));
        }
        catch (Exception e)
        {
            throw new CustomException("导出Excel失败：" + e.getMessage());
        }
    }

    /**
     * 导入模板：导入列的表头、提示与下拉选项
     */
    public AjaxResult importTemplateExcel(String sheetName)
    {
        try (Workbook wb = new XSSFWorkbook())
        {
            Sheet sheet = wb.createSheet(sheetName);
            List<Object[]> cols = columns(true);
            writeHeader(sheet, cols);
            DataValidationHelper helper = sheet.getDataValidationHelper();
            for (int i = 0; i < cols.size(); i++)
            {
                Excel excel = (Excel) cols.get(i)[1];
                CellRangeAddressList range = new CellRangeAddressList(1, 1000, i, i);
                DataValidation validation = null;
                if (excel.combo().length > 0)
                {
                    validation = helper.createValidation(helper.createExplicitListConstraint(excel.combo()), range);
                }
                else if (StringUtils.isNotEmpty(excel.prompt()))
                {
                    validation = helper.createValidation(helper.createTextLengthConstraint(DataValidationConstraint.OperatorType.GREATER_OR_EQUAL, "0", null), range);
                }
                if (validation != null)
                {
                    if (StringUtils.isNotEmpty(excel.prompt()))
                    {
                        validation.createPromptBox(excel.name(), excel.prompt());
                        validation.setShowPromptBox(true);
                    }
                    sheet.addValidationData(validation);
                }
            }
            return AjaxResult.success(write(wb, sheetName));
        }
        catch (Exception e)
        {
            throw new CustomException("生成导入模板失败：" + e.getMessage());
        }
    }

    /**
     * 导入数据：按表头列名读取
     */
    public List<T> importExcel(InputStream is) throws Exception
    {
        List<T> list = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        try (Workbook wb = WorkbookFactory.create(is))
        {
            Sheet sheet = wb.getSheetAt(0);
            Row header = sheet.getRow(0);
            if (header == null)
            {
                return list;
            }
            Map<String, Integer> index = new HashMap<>();
            for (Cell cell : header)
            {
                index.put(formatter.formatCellValue(cell).trim(), cell.getColumnIndex());
            }
            List<Object[]> cols = columns(true);
            for (int r = 1; r <= sheet.getLastRowNum(); r++)
            {
                Row row = sheet.getRow(r);
                if (row == null)
                {
                    continue;
                }
                T item = clazz.getDeclaredConstructor().newInstance();
                boolean any = false;
                for (Object[] col : cols)
                {
                    Field field = (Field) col[0];
                    Excel excel = (Excel) col[1];
                    Integer c = index.get(excel.name());
                    if (c == null || StringUtils.isNotEmpty(excel.targetAttr()))
                    {
                        continue;
                    }
                    Object value = cellValue(row.getCell(c), field.getType(), excel, formatter);
                    if (value != null)
                    {
                        field.setAccessible(true);
                        field.set(item, value);
                        any = true;
                    }
                }
                if (any)
                {
                    list.add(item);
                }
            }
        }
        return list;
    }

    private List<Object[]> columns(boolean forImport)
    {
        List<Object[]> cols = new ArrayList<>();
        for (Object[] col : columns)
        {
            Excel.Type type = ((Excel) col[1]).type();
            if (forImport ? type != Excel.Type.EXPORT : type != Excel.Type.IMPORT)
            {
                cols.add(col);
            }
        }
        return cols;
    }

    private void writeHeader(Sheet sheet, List<Object[]> cols)
    {
        Row row = sheet.createRow(0);
        for (int i = 0; i < cols.size(); i++)
        {
            Excel excel = (Excel) cols.get(i)[1];
            row.createCell(i).setCellValue(excel.name());
            sheet.setColumnWidth(i, (int) ((excel.width() + 0.72) * 256));
        }
    }

    private Object exportValue(T item, Field field, Excel excel) throws Exception
    {
        field.setAccessible(true);
        Object value = field.get(item);
        // Only targetAttr, dateFormat and dictType shape an exported value here; RuoYi's ExcelUtil
        // also applies readConverterExp, suffix and defaultValue.
        if (value != null && StringUtils.isNotEmpty(excel.targetAttr()))
        {
            BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(value);
            value = wrapper.isReadableProperty(excel.targetAttr()) ? wrapper.getPropertyValue(excel.targetAttr()) : null;
        }
        if (value instanceof Date)
        {
            String format = StringUtils.isEmpty(excel.dateFormat()) ? DateUtils.YYYY_MM_DD_HH_MM_SS : excel.dateFormat();
            return DateUtils.parseDateToStr(format, (Date) value);
        }
        if (value != null && StringUtils.isNotEmpty(excel.dictType()))
        {
            return DictUtils.getDictLabel(excel.dictType(), value.toString());
        }
        return value;
    }

    private Object cellValue(Cell cell, Class<?> type, Excel excel, DataFormatter formatter)
    {
        if (cell == null || cell.getCellType() == CellType.BLANK)
        {
            return null;
        }
        if (type == Date.class)
        {
            if (cell.getCellType() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell))
            {
                return cell.getDateCellValue();
            }
            String text = formatter.formatCellValue(cell).trim();
            if (text.isEmpty())
            {
                return null;
            }
            if (StringUtils.isNotEmpty(excel.dateFormat()))
            {
                try
                {
                    return new SimpleDateFormat(excel.dateFormat()).parse(text);
                }
                catch (Exception e)
                {
                    // 按常用格式再试
                }
            }
            return DateUtils.parseDate(text);
        }
        String text;
        if (cell.getCellType() == CellType.NUMERIC)
        {
            text = new BigDecimal(String.valueOf(cell.getNumericCellValue())).stripTrailingZeros().toPlainString();
        }
        else
        {
            text = formatter.formatCellValue(cell).trim();
        }
        if (text.isEmpty())
        {
            return null;
        }
        if (StringUtils.isNotEmpty(excel.dictType()))
        {
            text = DictUtils.getDictValue(excel.dictType(), text);
        }
        if (type == String.class)
        {
            return text;
        }
        if (type == Long.class || type == long.class)
        {
            return new BigDecimal(text).longValue();
        }
        if (type == Integer.class || type == int.class)
        {
            return new BigDecimal(text).intValue();
        }
        if (type == BigDecimal.class)
        {
            return new BigDecimal(text);
        }
        if (type == Double.class || type == double.class)
        {
            return Double.valueOf(text);
        }
        // Any other field type, Boolean and Float included, stays unset, while RuoYi's ExcelUtil
        // also converts Float and Boolean cells.
        return null;
    }

    private String write(Workbook wb, String sheetName) throws Exception
    {
        String fileName = UUID.randomUUID() + "_" + sheetName + ".xlsx";
        File file = new File(RuoYiConfig.getDownloadPath() + fileName);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            wb.write(out);
        }
        return fileName;
    }
}
