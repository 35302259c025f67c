package cn.wandersnail.ble;

/**
 * Stand-in for easyble-x's WriteOptions (not served here): a write is sent in packets of
 * packageSize bytes (0: the connection's MTU minus 3).
 */
public class WriteOptions {
    final int packageSize;

    WriteOptions(Builder builder) {
        this.packageSize = builder.packageSize;
    }

    public static class Builder {
        int packageSize;

        public Builder setPackageSize(int packageSize) {
            this.packageSize = packageSize;
            return this;
        }

        public Builder setPackageWriteDelayMillis(int millis) {
            return this;
        }

        public Builder setRequestWriteDelayMillis(int millis) {
            return this;
        }

        public Builder setWaitWriteResult(boolean waitWriteResult) {
            return this;
        }

        public Builder setWriteType(int writeType) {
            return this;
        }

        public WriteOptions build() {
            return new WriteOptions(this);
        }
    }
}
