/*
 * Declares no methods; it only marks a type.
 */
package com.example.shengnuoxun.shenghuo5g.common.mvp;

public interface BaseModel {
}
