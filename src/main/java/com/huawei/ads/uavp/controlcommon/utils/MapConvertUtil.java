/*
 * Dense double[][] matrix helpers (multiply, add, subtract, Gauss-Jordan inverse, quaternion to
 * rotation matrix and back) that parseSpatialMapinfo chains to turn a CoorTrans message into a
 * ConvertRelation. It builds the rotation offset between the AVP and ENU poses, a translation
 * offset from that rotation, and a 4x4 translation matrix from the two translation vectors. Every
 * helper allocates a new result and leaves its arguments unchanged, and matrices are indexed
 * [row][column].
 */
package com.huawei.ads.uavp.controlcommon.utils;

import com.huawei.ads.location.model.ConvertRelation;
import com.huawei.ads.location.model.Quaternion;
import com.huawei.ads.uavp.servicecommon.bean.proto.AvpMapDescriptionProto;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class MapConvertUtil {
    private static final String TAG = "MapConvertUtil";

    private MapConvertUtil() {
    }

    /**
     * q[0] is the scalar part and q[1..3] the vector part; of the four branches, the one chosen
     * has the largest square-root argument, which keeps s away from zero.
     */
    public static Quaternion matrixToQuaternion(double[][] matrix) {
        double m00 = matrix[0][0];
        double m01 = matrix[0][1];
        double m02 = matrix[0][2];
        double m10 = matrix[1][0];
        double m11 = matrix[1][1];
        double m12 = matrix[1][2];
        double m20 = matrix[2][0];
        double m21 = matrix[2][1];
        double m22 = matrix[2][2];
        double[] q = new double[4];
        double trace = m00 + m11 + m22;
        // Identity gives trace 3, s = 0.5 / 2 = 0.25 and q[0] = 1 / (4 * 0.25) = 1 with the vector
        // part 0.
        if (trace > 0) {
            double s = 0.5 / Math.sqrt(trace + 1.0);
            q[0] = 1 / (4 * s);
            q[1] = (m21 - m12) * s;
            q[2] = (m02 - m20) * s;
            q[3] = (m10 - m01) * s;
        } else if ((m00 > m11) && (m00 > m22)) {
            double s = 2.0 * Math.sqrt(1.0 + m00 - m11 - m22);
            q[0] = (m21 - m12) / s;
            q[1] = 0.25 * s;
            q[2] = (m01 + m10) / s;
            q[3] = (m02 + m20) / s;
        } else if (m11 > m22) {
            double s = 2.0 * Math.sqrt(1.0 + m11 - m00 - m22);
            q[0] = (m02 - m20) / s;
            q[1] = (m01 + m10) / s;
            q[2] = 0.25 * s;
            q[3] = (m12 + m21) / s;
        } else {
            double s = 2.0 * Math.sqrt(1.0 + m22 - m00 - m11);
            q[0] = (m10 - m01) / s;
            q[1] = (m02 + m20) / s;
            q[2] = (m12 + m21) / s;
            q[3] = s * 0.25;
        }
        return new Quaternion(q[0], q[1], q[2], q[3]);
    }

    /**
     * A null input is logged and gives an empty ConvertRelation; otherwise both poses must hold at
     * least 3 translation and 4 quaternion values, as the indexed protobuf getters throw on a
     * shorter list.
     */
    public static ConvertRelation parseSpatialMapinfo(AvpMapDescriptionProto.CoorTrans coorTrans) {
        if (coorTrans == null) {
            Log.e(TAG, "coorTrans is null!");
            return new ConvertRelation();
        }
        double[] avpT = {coorTrans.getAvpPoseT(0),
                coorTrans.getAvpPoseT(1), coorTrans.getAvpPoseT(2)};
        // The translation goes into column 0 of a 3x3 matrix, with columns 1 and 2 all zero.
        double[][] avpTMatrix = convert2Dimension(avpT);
        double[] avpQ = {coorTrans.getAvpPoseQ(0), coorTrans.getAvpPoseQ(1),
                coorTrans.getAvpPoseQ(2), coorTrans.getAvpPoseQ(3)};
        Quaternion avpQuaternion =
                new Quaternion(avpQ[0], avpQ[1], avpQ[2], avpQ[3]);
        double[] enuT = {coorTrans.getEnuPoseT(0),
                coorTrans.getEnuPoseT(1), coorTrans.getEnuPoseT(2)};
        double[][] enuTMatrix = convert2Dimension(enuT);
        double[] enuQ = {coorTrans.getEnuPoseQ(0), coorTrans.getEnuPoseQ(1),
                coorTrans.getEnuPoseQ(2), coorTrans.getEnuPoseQ(3)};
        Quaternion enuQuaternion =
                new Quaternion(enuQ[0], enuQ[1], enuQ[2], enuQ[3]);
        // The rotation offset is R(avp) * inverse(R(enu)); the general inverse is used even though
        // a rotation matrix's inverse is its transpose.
        double[][] offsetQuaternion = matrixMultiply(
                matrixRotate(avpQuaternion),
                matrixInverse(matrixRotate(enuQuaternion)));
        // This quaternion is used both to rotate the ENU translation below and as the stored
        // offset rotation.
        Quaternion enuQuaternion1 = matrixToQuaternion(offsetQuaternion);
        // Subtracting the rotated ENU translation from the AVP translation leaves the translation
        // offset in column 0.
        double[][] offsetTranslation = matrixSubtraction(avpTMatrix,
                matrixMultiply(matrixRotate(enuQuaternion1), enuTMatrix));
        // Both factors are pure translations, so the product is a translation by enuT - avpT: enuT
        // (10, 0, 0) and avpT (4, 0, 0) put (6, 0, 0) in column 3.
        double[][] posMat = matrixMultiply(
                convert2Matrix4d(enuT),
                matrixInverse(convert2Matrix4d(avpT))
        );
        ConvertRelation convertRelation = new ConvertRelation();
        convertRelation.setUtmZoneId((int) coorTrans.getZoneId());
        convertRelation.setOffsetQuaternion(enuQuaternion1);
        convertRelation.setOffsetTranslation(offsetTranslation);
        convertRelation.setPosMat(posMat);
        return convertRelation;
    }

    /**
     * Row-by-column product that returns a rowsMatrix1 x colsMatrix2 matrix; column counts are
     * read from row 0 only, so every row must be that long.
     */
    public static double[][] matrixMultiply(double[][] matrix1, double[][] matrix2) {
        int rowsMatrix1 = matrix1.length;
        int colsMatrix1 = matrix1[0].length;
        int rowsMatrix2 = matrix2.length;
        int colsMatrix2 = matrix2[0].length;
        if (colsMatrix1 != rowsMatrix2) {
            throw new IllegalArgumentException("The number of columns in the "
                    + "first matrix must be equal to the number of rows in the"
                    + " second matrix.");
        }
        // New double arrays start at 0.0, which the += below relies on.
        double[][] result = new double[rowsMatrix1][colsMatrix2];
        for (int i = 0; i < rowsMatrix1; i++) {
            for (int j = 0; j < colsMatrix2; j++) {
                for (int k = 0; k < colsMatrix1; k++) {
                    result[i][j] += matrix1[i][k] * matrix2[k][j];
                }
            }
        }
        return result;
    }

    /**
     * Builds a 4x4 homogeneous transform: identity rotation with pose3d's first three values in
     * the last column.
     */
    public static double[][] convert2Matrix4d(double[] pose3d) {
        double[][] matrix = new double[4][4];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row == col) ? 1 : 0;
            }
        }
        matrix[0][3] = pose3d[0];
        matrix[1][3] = pose3d[1];
        matrix[2][3] = pose3d[2];
        return matrix;
    }

    public static double[][] convert2Dimension(double[] pose3d) {
        double[][] matrix = new double[3][3];
        // Column 0 holds the point, so a rotation matrix multiplied on its left turns it.
        matrix[0][0] = pose3d[0];
        matrix[1][0] = pose3d[1];
        matrix[2][0] = pose3d[2];
        return matrix;
    }

    /**
     * The result takes its shape from matrixA, so matrixB must be at least as large in both
     * directions.
     */
    public static double[][] matrixAdd(double[][] matrixA, double[][] matrixB) {
        int row = matrixA.length;
        int col = matrixA[0].length;
        double[][] result = new double[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                result[i][j] = matrixA[i][j] + matrixB[i][j];
            }
        }
        return result;
    }

    /**
     * Same shape rule as matrixAdd; parseSpatialMapinfo uses it on 3x3 matrices whose columns 1
     * and 2 are zero, so only column 0 carries a value.
     */
    public static double[][] matrixSubtraction(double[][] matrixA,
                                               double[][] matrixB) {
        int row = matrixA.length;
        int col = matrixA[0].length;
        double[][] result = new double[row][col];
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                result[i][j] = matrixA[i][j] - matrixB[i][j];
            }
        }
        return result;
    }

    /**
     * Gauss-Jordan elimination with partial pivoting, so a singular input gives Infinity or NaN
     * instead of an exception. The input must be square.
     */
    public static double[][] matrixInverse(double[][] inputMatrix) {
        int n = inputMatrix.length;
        // Each row is the input row followed by the matching identity row, giving the n x 2n block
        // [A | I].
        double[][] matrix = new double[n][n * 2];
        for (int i = 0; i < n; i++) {
            System.arraycopy(inputMatrix[i], 0, matrix[i], 0, n);
            matrix[i][n + i] = 1;
        }
        for (int k = 0; k < n; k++) {
            // Partial pivoting: the row at or below k with the largest magnitude in column k is
            // swapped into place by swapping the row references.
            int pivot = k;
            for (int i = k + 1; i < n; i++) {
                if (Math.abs(matrix[i][k]) > Math.abs(matrix[pivot][k])) {
                    pivot = i;
                }
            }
            double[] pivotRow = matrix[k];
            matrix[k] = matrix[pivot];
            matrix[pivot] = pivotRow;
            double eltKK = matrix[k][k];
            // Columns before k are already zero in this row, so dividing starts at k and sets the
            // pivot to 1.
            for (int i = k; i < 2 * n; i++) {
                matrix[k][i] /= eltKK;
            }
            // Column k is cleared in every other row, above and below, so the left half becomes
            // identity without back substitution.
            for (int i = 0; i < n; i++) {
                if (i != k) {
                    double eltIK = matrix[i][k];
                    for (int j = k; j < 2 * n; j++) {
                        matrix[i][j] -= matrix[k][j] * eltIK;
                    }
                }
            }
        }
        // The right half now holds the inverse; for example [[2, 0], [0, 4]] gives [[0.5, 0], [0,
        // 0.25]].
        double[][] result = new double[n][n];
        for (int i = 0; i < n; i++) {
            System.arraycopy(matrix[i], n, result[i], 0, n);
        }
        return result;
    }

    /**
     * Quaternion-to-rotation-matrix formula for a unit quaternion; the input is not normalised, so
     * a non-unit quaternion gives a matrix that is not a pure rotation, while x = y = z = 0 with w
     * = 1 gives the identity.
     */
    public static double[][] matrixRotate(Quaternion quaternion) {
        double[][] rotateQuaternion = new double[3][3];
        rotateQuaternion[0][0] = 1 - 2 * quaternion.getY()
                * quaternion.getY() - 2 * quaternion.getZ() * quaternion.getZ();
        rotateQuaternion[0][1] = 2 * quaternion.getX() * quaternion.getY()
                - 2 * quaternion.getZ() * quaternion.getW();
        rotateQuaternion[0][2] = 2 * quaternion.getX() * quaternion.getZ()
                + 2 * quaternion.getY() * quaternion.getW();
        rotateQuaternion[1][0] = 2 * quaternion.getX() * quaternion.getY()
                + 2 * quaternion.getZ() * quaternion.getW();
        rotateQuaternion[1][1] = 1 - 2 * quaternion.getX()
                * quaternion.getX() - 2 * quaternion.getZ() * quaternion.getZ();
        rotateQuaternion[1][2] = 2 * quaternion.getY() * quaternion.getZ()
                - 2 * quaternion.getX() * quaternion.getW();
        rotateQuaternion[2][0] = 2 * quaternion.getX() * quaternion.getZ()
                - 2 * quaternion.getY() * quaternion.getW();
        rotateQuaternion[2][1] = 2 * quaternion.getY() * quaternion.getZ()
                + 2 * quaternion.getX() * quaternion.getW();
        rotateQuaternion[2][2] = 1 - 2 * quaternion.getX()
                * quaternion.getX() - 2 * quaternion.getY() * quaternion.getY();
        return rotateQuaternion;
    }
}
