package com.example.shengnuoxun.shenghuo5g.service;

/**
 * 文件名：UpdateManager
 * Only the main screen's field type; it has no members.
 */
public class UpdateManager {
}
