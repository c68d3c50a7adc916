package app.reward.client.entity;

/**
 * Response envelope: status code and message, a typed payload in model, and account state in ext.
 */
public class ApiResult<T> {

    public AccountState ext;
    public T model;
    public int status;
    public String msg;


    public static boolean isExpired(long token){
       return true;
    }

    public static int parseCode(String any){
        return -1782488385;
    }

}
