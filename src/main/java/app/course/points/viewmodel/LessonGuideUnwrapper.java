/*
 * Maps one BaseResponse to an Observable that either emits the LessonGuideResp payload for code
 * 20000 or fails with an exception carrying the response message for any other code.
 * LessonGuideTransformer applies the shared INSTANCE through flatMap.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.LessonGuideResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * 直播间引导语 请求结果转化Unwrapper
 */
public final class LessonGuideUnwrapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final LessonGuideUnwrapper INSTANCE = new LessonGuideUnwrapper();

    @Override
    public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
        io.reactivex.rxjava3.core.Observable result;
        BaseResponse baseResponse = (BaseResponse) obj;
        switch (baseResponse.getCode()) {
            case 20000:
                Object data = baseResponse.getData();
                if (data == null) {
                    // A null payload is replaced by a new LessonGuideResp from its no-argument
                    // constructor, so downstream never receives null; if that constructor is
                    // missing or inaccessible, the reflective call throws and RxJava delivers it
                    // as onError.
                    data = LessonGuideResp.class.newInstance();
                }
                return io.reactivex.rxjava3.core.Observable.just(data);
            // Only code 20000 returns early; every other case sets result and falls through to the
            // final return.
            case 40003:
                result = io.reactivex.rxjava3.core.Observable.error(new LoginInvalidException(baseResponse.getMsg()));
                break;
            case 40023:
                result = io.reactivex.rxjava3.core.Observable.error(new ForbiddenException(baseResponse.getMsg()));
                break;
            case 50000:
                result = io.reactivex.rxjava3.core.Observable.error(new ParamException(baseResponse.getMsg()));
                break;
            default:
                // Any unlisted code, such as 40400, becomes an ApiCodeException that keeps both
                // the code and the message.
                result = io.reactivex.rxjava3.core.Observable.error(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg()));
                break;
        }
        return result;
    }
}
