// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a GET request; add() goes to the query.
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
