package io.pritatec.utils.functions;

/**
 * 无返回值,
 * 带入三个参数
 */
public interface Action3<T1,T2,T3>  extends ActionBase{
    //带入三个参数
    void call(T1 t1,T2 t2,T3 t3);
}
