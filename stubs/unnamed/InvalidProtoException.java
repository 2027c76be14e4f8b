// Stand-in for an internal type of the protobuf runtime bundled in the Play services SDKs: declarations only, so the SDK-internal files compile.
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
}
