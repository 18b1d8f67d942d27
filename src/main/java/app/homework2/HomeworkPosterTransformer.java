package app.homework2;

import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.network.BaseResponse;

import d1.a.r.b.d;
import d1.a.r.b.g;
import d1.a.r.b.h;

public final class HomeworkPosterTransformer<Upstream, Downstream> implements h<BaseResponse<HomeworkPosterBean>, HomeworkPosterBean> {

    /**
     * The class holds no fields, so one shared instance serves every stream.
     */
    public static final HomeworkPosterTransformer INSTANCE = new HomeworkPosterTransformer<>();

    @Override
    public final g<HomeworkPosterBean> a(final d<BaseResponse<HomeworkPosterBean>> upstream) {
        // turns the response code into the data or an error
        return upstream.c(HomeworkPosterMapper.INSTANCE);
    }

}
