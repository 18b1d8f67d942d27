/*
 * Applied through flatMap by HomeworkLikeTransformer, it maps each BaseResponse to a one-item
 * Observable or to an error Observable, so any code other than 20000 ends the stream with a typed
 * exception.
 */
package app.homework;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.HomeworkLikeResp;
import com.renberia.gysh.network.BaseResponse;

// Unwraps the response data or turns the response code into a matching error.
public final class LikeResponseMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final LikeResponseMapper INSTANCE = new LikeResponseMapper<>();

    @Override
    public Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse<HomeworkLikeResp> baseResponse = (BaseResponse<HomeworkLikeResp>) o;
        switch (baseResponse.getCode()) {
            case 20000:
                HomeworkLikeResp data = baseResponse.getData();
                // Success without data still emits a value: a fresh HomeworkLikeResp made
                // reflectively through its no-arg constructor, which is why the reflective
                // exceptions are declared.
                if (data == null) {
                    data = (HomeworkLikeResp) HomeworkLikeResp.class.newInstance();
                }
                return io.reactivex.rxjava3.core.Observable.just(data);
            // Codes 40003, 40023 and 50000 each carry the server message into
            // LoginInvalidException, ForbiddenException or ParamException respectively.
            case 40003:
                return io.reactivex.rxjava3.core.Observable.error(new LoginInvalidException(baseResponse.getMsg()));
            case 40023:
                return io.reactivex.rxjava3.core.Observable.error(new ForbiddenException(baseResponse.getMsg()));
            case 50000:
                return io.reactivex.rxjava3.core.Observable.error(new ParamException(baseResponse.getMsg()));
            default:
                // Any other code, for example 40400, becomes an ApiCodeException that holds both
                // the code and the message.
                return io.reactivex.rxjava3.core.Observable.error(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg()));
        }
    }
}
