/*
 * Factory interface that builds a Response from request info and options, and produces an object.
 */
package unnamed;

public interface ResponseFactory {
    Response createResponse(RequestInfo requestInfo, RequestOptions requestOptions);
    Object produce();
}
