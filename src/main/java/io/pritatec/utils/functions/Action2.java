package io.pritatec.utils.functions;

/**
 * 无返回值
 * 接受两个参数
 */
public interface Action2<T1,T2>  extends ActionBase{
    //带入两个参数
    void call(T1 t1, T2 t2);
}
