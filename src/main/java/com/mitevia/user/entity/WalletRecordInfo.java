package com.mitevia.user.entity;

/**
 * One recharge or spending record of a wallet.
 */
public class WalletRecordInfo {
}
