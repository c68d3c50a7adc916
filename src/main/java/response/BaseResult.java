package response;

/**
 * 共同返回字段
 */
public class BaseResult {
    /**
     * 是否成功
     */
    public boolean success = false;

    /**
     * 失败时的错误信息
     */
    public String message = "";
}
