package app.homework2;

import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.network.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

public final class HomeworkPosterTransformer<Upstream, Downstream> implements ObservableTransformer<BaseResponse<HomeworkPosterBean>, HomeworkPosterBean> {

    /**
     * The class holds no fields, so one shared instance serves every stream.
     */
    public static final HomeworkPosterTransformer INSTANCE = new HomeworkPosterTransformer<>();

    @Override
    public final ObservableSource<HomeworkPosterBean> apply(final Observable<BaseResponse<HomeworkPosterBean>> upstream) {
        // turns the response code into the data or an error
        return upstream.flatMap(HomeworkPosterMapper.INSTANCE);
    }

}
