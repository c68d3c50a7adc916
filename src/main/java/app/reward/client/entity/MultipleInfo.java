/*
 * Public-field holder that pairs a float multiplier with its claim code.
 */
package app.reward.client.entity;

/**
 * 翻倍信息：倍数与翻倍领取码。
 */
public class MultipleInfo {
    public float multiple;
    public String multiplecode;
}
