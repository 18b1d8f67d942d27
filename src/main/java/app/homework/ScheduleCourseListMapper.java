/*
 * Applied through flatMap by ScheduleCourseListTransformer, it turns each wrapped schedule course
 * response into a one-item Observable of its data or into an error Observable. Any code other than
 * 20000 therefore terminates the stream with an exception.
 */
package app.homework;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.ScheduleCourseListResp;
import com.renberia.gysh.network.BaseResponse;

// Unwraps the response data or turns the response code into a matching error.
public final class ScheduleCourseListMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
    public static final ScheduleCourseListMapper INSTANCE = new ScheduleCourseListMapper<>();

    @Override
    public Object apply(Object o) throws IllegalAccessException, InstantiationException {
        BaseResponse<ScheduleCourseListResp> baseResponse = (BaseResponse<ScheduleCourseListResp>) o;
        switch (baseResponse.getCode()) {
            case 20000:
                ScheduleCourseListResp data = baseResponse.getData();
                // Success without data emits a fresh ScheduleCourseListResp built through its
                // no-arg constructor, so CourseListObserver receives a non-null response in that
                // case.
                if (data == null) {
                    data = (ScheduleCourseListResp) ScheduleCourseListResp.class.newInstance();
                }
                return io.reactivex.rxjava3.core.Observable.just(data);
            // For example, code 40023 with message "m" emits ForbiddenException("m"); codes 40003
            // and 50000 follow the same pattern with their own exception types.
            case 40003:
                return io.reactivex.rxjava3.core.Observable.error(new LoginInvalidException(baseResponse.getMsg()));
            case 40023:
                return io.reactivex.rxjava3.core.Observable.error(new ForbiddenException(baseResponse.getMsg()));
            case 50000:
                return io.reactivex.rxjava3.core.Observable.error(new ParamException(baseResponse.getMsg()));
            default:
                // Unlisted codes keep the numeric code inside the ApiCodeException so that
                // handlers further down the stream can inspect it.
                return io.reactivex.rxjava3.core.Observable.error(new ApiCodeException(baseResponse.getCode(), baseResponse.getMsg()));
        }
    }
}
