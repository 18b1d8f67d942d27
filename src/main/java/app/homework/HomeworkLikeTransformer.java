package app.homework;

import com.renberia.gysh.bean.HomeworkLikeResp;
import com.renberia.gysh.network.BaseResponse;

/**
 * Applies LikeResponseMapper to each response, turning a wrapped response into its data or an
 * error.
 */
public final class HomeworkLikeTransformer<Upstream, Downstream> implements d1.a.r.b.h<BaseResponse<HomeworkLikeResp>, HomeworkLikeResp> {
    public static final HomeworkLikeTransformer INSTANCE = new HomeworkLikeTransformer<>();

    @Override
    public final d1.a.r.b.g<HomeworkLikeResp> a(d1.a.r.b.d<BaseResponse<HomeworkLikeResp>> dVar) {
        return dVar.c(LikeResponseMapper.INSTANCE);
    }
}
