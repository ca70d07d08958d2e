/*
 * Binding id constants; 0 is the id DataBinderMapperImpl names "_all".
 */
package cn.telviria.mt.base_view;

public class BR {
   public static final int _all = 0;
}
