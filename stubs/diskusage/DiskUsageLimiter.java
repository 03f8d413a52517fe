// Stands in for the video cache library's total-size disk usage (an outside library).
package diskusage;

public final class DiskUsageLimiter {
    public final long maxBytes;

    public DiskUsageLimiter(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
