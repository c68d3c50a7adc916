package app.speed;

public interface SpeedProvider {
    float getSpeed(); // 获取速度

    float getMinSpeed(); // 最小速度

    void setMultiplier(int multiplier); // 设置倍率

    float getMaxSpeed(); // 最大速度
}
