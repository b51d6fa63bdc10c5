package io.pritatec.utils.functions;

/**
 * 无返回值
 * 接受一个参数
 */
public interface ClickAction<T> extends ActionBase{
    //带入参数
    void call(T t);
}
