/*
 * Turns one server response envelope into an Observable of the poster bean for use in flatMap. The
 * success code emits the payload. Three known failure codes become typed exceptions carrying the
 * server message. Any other code becomes an ApiCodeException with both code and message.
 */
package app.homework2;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.network.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class HomeworkPosterMapper<T, R> implements Function<BaseResponse<HomeworkPosterBean>, Observable<HomeworkPosterBean>> {

    /**
     * Holds no state, so one shared raw-typed instance serves every stream.
     */
    public static final HomeworkPosterMapper INSTANCE = new HomeworkPosterMapper<>();

    @Override
    public Observable<HomeworkPosterBean> apply(BaseResponse<HomeworkPosterBean> t) throws IllegalAccessException, InstantiationException {
        final Observable<HomeworkPosterBean> flowable;

        final int code = t.getCode();
        switch (code) {
            // 判断业务请求是否成功
            case 20000:
                HomeworkPosterBean data = t.getData();
                // RxJava 3 rejects null in just(), so a missing payload becomes an empty bean made
                // reflectively; if that reflection fails, the declared exceptions become a stream
                // error.
                if (data == null) {
                    data = HomeworkPosterBean.class.newInstance();
                }
                flowable = Observable.just(data);
                break;
            case 40003:
                final LoginInvalidException loginInvalidException = new LoginInvalidException(t.getMsg());
                flowable = io.reactivex.rxjava3.core.Observable.error(loginInvalidException);
                break;
            case 40023:
                final ForbiddenException forbiddenException = new ForbiddenException(t.getMsg());
                flowable = io.reactivex.rxjava3.core.Observable.error(forbiddenException);
                break;
            case 50000:
                final ParamException paramException = new ParamException(t.getMsg());
                flowable = io.reactivex.rxjava3.core.Observable.error(paramException);
                break;
            // Unlisted codes land here, keeping the numeric code so callers can tell cases apart.
            default:
                final ApiCodeException apiCodeException = new ApiCodeException(t.getCode(), t.getMsg());
                flowable = io.reactivex.rxjava3.core.Observable.error(apiCodeException);
                break;
        }
        return flowable;
    }
}
