package com.huawei.core.base.utils;

import android.util.SparseBooleanArray;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArrayUtils {
    private ArrayUtils() {}
    /**
     * 判断数组是否为空
     *
     * @param <T>   list泛型
     * @param array 判断数组是否为空
     * @return 为空返回true，不为空返回false
     */
    public static <T> boolean isEmpty(T[] array) {
        return null == array || 0 == array.length;
    }

    /**
     * 判断数组是否为空
     *
     * @param array 判断数组是否为空
     * @return 为空返回true，不为空返回false
     */
    public static boolean isEmpty(int[] array) {
        return null == array || 0 == array.length;
    }

    /**
     * 判断数组是否为空
     *
     * @param array 判断数组是否为空
     * @return 为空返回true，不为空返回false
     */
    public static boolean isEmpty(String[] array) {
        return null == array || 0 == array.length;
    }

    /**
     * 判断数组是否为空
     *
     * @param array 判断数组是否为空
     * @return 为空返回true，不为空返回false
     */
    public static boolean isEmpty(byte[] array) {
        return null == array || 0 == array.length;
    }

    /**
     * 判断集合是否为空
     *
     * @param <T> collection泛型
     * @param collection collection
     * @return 为空返回true，不为空返回false
     */
    public static <T> boolean isEmpty(Collection<T> collection) {
        return null == collection || collection.isEmpty();
    }

    /**
     * 判断map是否为空
     *
     * @param <K> map key泛型
     * @param <V> map value泛型
     * @param map map
     * @return 为空返回true，不为空返回false
     */
    public static <K, V> boolean isEmpty(Map<K, V> map) {
        return null == map || map.isEmpty();
    }

    /**
     * 判断set是否为空
     *
     * @param <T> set 泛型
     * @param s set
     * @return 为空返回true，不为空返回false
     */
    public static <T> boolean isEmpty(Set<T> s) {
        return null == s || s.isEmpty();
    }

    /**
     * 判断列表是否相等
     *
     * @param <T> list泛型
     * @param list1 list1
     * @param list2 list2
     * @return 相等返回true，不相等返回false
     */
    public static <T> boolean isEquals(List<T> list1, List<T> list2) {
        // Null and empty lists count as equal to each other, so isEquals(null, emptyList) is true.
        if (!isEmpty(list1)) {
            return list1.equals(list2);
        } else {
            return isEmpty(list2);
        }
    }

    /**
     * 如果list专框换成异常，返回null break findBugs
     *
     * @param <T> list 泛型
     * @param list list
     * @return 集合
     */
    public static <T> List<T> cast(List<?> list) {
        List<T> ret = null;
        try {
            // The unchecked cast itself never throws at this point. A null or empty input returns
            // null rather than an empty list.
            if (!isEmpty(list)) {
                ret = (List<T>) list;
            }
        } catch (ClassCastException ex) {
            // 转换失败时返回null
        }
        return ret;
    }

    /**
     * 安全的获取指定位置的元素
     *
     * @param list    集合
     * @param position 指定位置
     * @param <T>     返回元素的泛型
     * @return 为空或越界时返回null
     */
    public static <T> T getListElement(List<T> list, int position) {
        T element = null;
        if (!isEmpty(list) && position >= 0 && position < list.size()) {
            element = list.get(position);
        }
        return element;
    }

    /**
     * 安全的 SparseBooleanArray 获取值
     *
     * @param array  array
     * @param key      key
     * @param valueDef 值
     * @return bool值
     */
    public static boolean getValueFromSparseBooleanArray(SparseBooleanArray array, int key, boolean valueDef) {
        // Looks the key up and returns valueDef when the array is null or the key is absent.
        if (null == array) {
            return valueDef;
        } else {
            return array.get(key, valueDef);
        }
    }

    /**
     * 数组拷贝
     * @param src src
     * @param srcPos srcPos
     * @param dest dest
     * @param destPos destPos
     * @param length length
     */
    public static void arrayCopy(Object src, int srcPos, Object dest,
                                 int destPos, int length) {
        // Does nothing when either array is null. Index or type errors from System.arraycopy still
        // propagate.
        if (src != null && dest != null) {
            System.arraycopy(src, srcPos, dest, destPos, length);
        }
    }

    /**
     * 判断两个List各自的前若干个元素是否相等
     *
     * @param <T> 泛型
     * @param list1 一个需要比较的List实例
     * @param list2 另一个需要比较的List实例
     * @param maxIndex
     *            需要比较的各自前若干个元素的索引,为0时只检查第一个元素,小于0时返回false
     * @return 相等性
     */
    public static <T> boolean isListEquals(List<T> list1, List<T> list2, int maxIndex) {
        // maxIndex is the last index compared. For example, maxIndex 2 compares elements 0 to 2,
        // or fewer if the lists are shorter.
        if (maxIndex < 0) {
            return false;
        }
        // 同一个引用地址
        if (list1 == list2) {
            return true;
        }
        // list为null或长度不相等的list,直接认为不等
        if (null == list1 || null == list2 || list1.size() != list2.size()) {
            return false;
        }
        // 取最小的index进行比较
        int size = list1.size() > (maxIndex + 1) ? (maxIndex + 1) : list1.size();
        for (int i = 0; i < size; i++) {
            T tt1 = list1.get(i);
            T tt2 = list2.get(i);
            if (null == tt1) {
                if (null != tt2) { // 如果两个list中有一个为null,而另外一个不为null,那么肯定不相等
                    return false;
                }
            } else {
                if (!tt1.equals(tt2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断两个List的第一个元素是否相等
     *
     * @param <T> 泛型
     * @param list1 一个需要比较的List实例
     * @param list2 另一个需要比较的List实例
     * @return 相等性
     */
    public static <T> boolean isListEquals(List<T> list1, List<T> list2) {
        // Compares only the first element, but still requires both lists to be the same size.
        return isListEquals(list1, list2, 0);
    }

    /**
     * 去重
     * @param list list
     * @return list
     */
    public static List removeDuplicate(List list) {
        // Modifies the given list in place and returns that same instance. Element order after the
        // call follows HashSet iteration, not the original order.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
