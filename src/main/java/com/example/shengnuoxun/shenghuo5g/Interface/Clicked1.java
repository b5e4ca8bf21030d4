/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

public interface Clicked1 {
}
