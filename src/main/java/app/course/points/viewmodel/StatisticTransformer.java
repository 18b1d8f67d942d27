/*
 * Converts wrapped statistic responses into plain StatisticInfoResp values. Code 20000 emits the
 * payload, and any other code ends the stream with an exception that depends on the code. apply
 * passes each response to the shared StatisticResultMapper through flatMap. The mapper returns a
 * one-item stream or an error stream, so a failing response reaches the subscriber's onError
 * instead of onNext.
 */
package app.course.points.viewmodel;

import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import com.renberia.gysh.bean.StatisticInfoResp;
import com.renberia.gysh.network.BaseResponse;

public final class StatisticTransformer<Upstream, Downstream> implements io.reactivex.rxjava3.core.ObservableTransformer<BaseResponse<StatisticInfoResp>, StatisticInfoResp> {
    /**
     * The transformer holds no per-instance state, so this single instance is reused.
     */
    public static final StatisticTransformer INSTANCE = new StatisticTransformer();

    @Override
    public io.reactivex.rxjava3.core.ObservableSource<StatisticInfoResp> apply(io.reactivex.rxjava3.core.Observable<BaseResponse<StatisticInfoResp>> upstream) {
        // flatMap is used so the mapper can answer with an error stream rather than a value.
        return upstream.flatMap(StatisticResultMapper.INSTANCE);
    }

    public static final class StatisticResultMapper<T, R> implements io.reactivex.rxjava3.functions.Function {
        public static final StatisticResultMapper INSTANCE = new StatisticResultMapper();

        @Override
        public final Object apply(Object obj) throws IllegalAccessException, InstantiationException {
            BaseResponse<StatisticInfoResp> resp = (BaseResponse) obj;
            int code = resp.getCode();
            io.reactivex.rxjava3.core.Observable upstream;
            // Three codes get dedicated exception types built from the response message. Every
            // other failing code, for example 50300, becomes ApiCodeException(50300, msg).
            if (code != 20000) {
                if (code == 40003) {
                    LoginInvalidException exception = new LoginInvalidException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else if (code == 50000) {
                    ParamException exception = new ParamException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else if (code == 40023) {
                    ForbiddenException exception = new ForbiddenException(resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                } else {
                    ApiCodeException exception = new ApiCodeException(resp.getCode(), resp.getMsg());
                    Throwable errorObservable = exception;
                    upstream = io.reactivex.rxjava3.core.Observable.error(errorObservable);
                }
            } else {
                Object data = resp.getData();
                // Observable.just rejects null, so a 20000 response without data emits a new
                // StatisticInfoResp created by reflection. This needs an accessible no-argument
                // constructor, and if creation fails, the exception leaves apply and flatMap
                // signals it as an error.
                if (data == null) {
                    data = StatisticInfoResp.class.newInstance();
                }
                upstream = io.reactivex.rxjava3.core.Observable.just(data);
            }
            return upstream;
        }
    }
}
