/*
 * Empty marker interface that the Action0, Action2, Action3 and ClickAction callbacks extend.
 */
package io.pritatec.utils.functions;

public interface ActionBase {
    //旨在占位,对外提供统一访问接口
}
