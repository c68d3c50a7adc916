package app.ids;

/** 通用OAID工具 */
public interface IdSupplier {
    /** 是否支持 */
    boolean isSupported();

    /** 获取OAID */
    void load(OaidCallback callback);
}
