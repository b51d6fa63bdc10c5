package io.pritatec.utils.functions;

/**
 * An Function with no return value
 * 返回值 void
 * 不接受任何输入参数
 */
public interface Action0 extends ActionBase{
    //仅仅调用方法
    void call();
}
