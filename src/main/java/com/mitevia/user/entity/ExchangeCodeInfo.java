package com.mitevia.user.entity;

/**
 * One entry of the exchange code history.
 */
public class ExchangeCodeInfo {
}
