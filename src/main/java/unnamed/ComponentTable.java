/*
 * Builds a table object that carries 192 public int slots and a fixed array of twelve handlers,
 * each handler created with a reference back to the table. The constructor's byte argument picks
 * the family: 1 builds column handlers, and every other value builds field handlers. Both families
 * use the same slot layout, so index positions in handlers line up between the two variants.
 */
package unnamed;

public final class ComponentTable {
    /**
     * Slots come in groups named by letter: A to J and a to z have four ints each, and K to Z have
     * three, for 192 in all. All start at zero and nothing in this class writes them, so their
     * values come from code holding the table.
     */
    public int fieldA;
    public int fieldA0;
    public int fieldA1;
    public int fieldA2;
    public int fieldB;
    public int fieldB0;
    public int fieldB1;
    public int fieldB2;
    public int fieldC;
    public int fieldC0;
    public int fieldC1;
    public int fieldC2;
    public int fieldD;
    public int fieldD0;
    public int fieldD1;
    public int fieldD2;
    public int fieldE;
    public int fieldE0;
    public int fieldE1;
    public int fieldE2;
    public int fieldF;
    public int fieldF0;
    public int fieldF1;
    public int fieldF2;
    public int fieldG;
    public int fieldG0;
    public int fieldG1;
    public int fieldG2;
    public int fieldH;
    public int fieldH0;
    public int fieldH1;
    public int fieldH2;
    public int fieldI;
    public int fieldI0;
    public int fieldI1;
    public int fieldI2;
    public int fieldJ;
    public int fieldJ0;
    public int fieldJ1;
    public int fieldJ2;
    public int fieldK;
    public int fieldK0;
    public int fieldK1;
    public int fieldL;
    public int fieldL0;
    public int fieldL1;
    public int fieldM;
    public int fieldM0;
    public int fieldM1;
    public int fieldN;
    public int fieldN0;
    public int fieldN1;
    public int fieldO;
    public int fieldO0;
    public int fieldO1;
    public int fieldP;
    public int fieldP0;
    public int fieldP1;
    public int fieldQ;
    public int fieldQ0;
    public int fieldQ1;
    public int fieldR;
    public int fieldR0;
    public int fieldR1;
    public int fieldS;
    public int fieldS0;
    public int fieldS1;
    public int fieldT;
    public int fieldT0;
    public int fieldT1;
    public int fieldU;
    public int fieldU0;
    public int fieldU1;
    public int fieldV;
    public int fieldV0;
    public int fieldV1;
    public int fieldW;
    public int fieldW0;
    public int fieldW1;
    public int fieldX;
    public int fieldX0;
    public int fieldX1;
    public int fieldY;
    public int fieldY0;
    public int fieldY1;
    public int fieldZ;
    public int fieldZ0;
    public int fieldZ1;
    public int fielda;
    public int fielda0;
    public int fielda1;
    public int fielda2;
    public int fieldb;
    public int fieldb0;
    public int fieldb1;
    public int fieldb2;
    public int fieldc;
    public int fieldc0;
    public int fieldc1;
    public int fieldc2;
    public int fieldd;
    public int fieldd0;
    public int fieldd1;
    public int fieldd2;
    public int fielde;
    public int fielde0;
    public int fielde1;
    public int fielde2;
    public int fieldf;
    public int fieldf0;
    public int fieldf1;
    public int fieldf2;
    public int fieldg;
    public int fieldg0;
    public int fieldg1;
    public int fieldg2;
    public int fieldh;
    public int fieldh0;
    public int fieldh1;
    public int fieldh2;
    public int fieldi;
    public int fieldi0;
    public int fieldi1;
    public int fieldi2;
    public int fieldj;
    public int fieldj0;
    public int fieldj1;
    public int fieldj2;
    public int fieldk;
    public int fieldk0;
    public int fieldk1;
    public int fieldk2;
    public int fieldl;
    public int fieldl0;
    public int fieldl1;
    public int fieldl2;
    public int fieldm;
    public int fieldm0;
    public int fieldm1;
    public int fieldm2;
    public int fieldn;
    public int fieldn0;
    public int fieldn1;
    public int fieldn2;
    public int fieldo;
    public int fieldo0;
    public int fieldo1;
    public int fieldo2;
    public int fieldp;
    public int fieldp0;
    public int fieldp1;
    public int fieldp2;
    public int fieldq;
    public int fieldq0;
    public int fieldq1;
    public int fieldq2;
    public int fieldr;
    public int fieldr0;
    public int fieldr1;
    public int fieldr2;
    public int fields;
    public int fields0;
    public int fields1;
    public int fields2;
    public int fieldt;
    public int fieldt0;
    public int fieldt1;
    public int fieldt2;
    public int fieldu;
    public int fieldu0;
    public int fieldu1;
    public int fieldu2;
    public int fieldv;
    public int fieldv0;
    public int fieldv1;
    public int fieldv2;
    public int fieldw;
    public int fieldw0;
    public int fieldw1;
    public int fieldw2;
    public int fieldx;
    public int fieldx0;
    public int fieldx1;
    public int fieldx2;
    public int fieldy;
    public int fieldy0;
    public int fieldy1;
    public int fieldy2;
    public int fieldz;
    public int fieldz0;
    public int fieldz1;
    public int fieldz2;
    /**
     * Declared as Object[] but filled with a ColumnHandler[] or FieldHandler[] array; because Java
     * arrays are covariant, storing an element of another type through this reference throws
     * ArrayStoreException.
     */
    public final Object[] handlers;

    /**
     * Each handler constructor receives this before handlers is assigned, so during those
     * constructors the table's handlers field is still null and must not be read.
     */
    public ComponentTable(byte b) {
        switch (b) {
            case 1:
                // Column layout: index 0 is read and 1 is reset, both with flag 0; indices 2 to 5
                // are four callback objects with their own byte codes; 6 to 9 are read, write,
                // copy and reset with flag 1; 10 and 11 are write and copy with flag 0.
                this.handlers = new ColumnHandler[]{new ReadColumnHandler(this, (byte) 0), new ResetColumnHandler(this, (byte) 0), new DeferredTask(this, (byte) 8), new ValueCallback(this, (byte) 16), new ResultCallback(this, (byte) 16), new EventCallback(this, (byte) 11), new ReadColumnHandler(this, (byte) 1), new WriteColumnHandler(this, (byte) 1), new CopyColumnHandler(this, (byte) 1), new ResetColumnHandler(this, (byte) 1), new WriteColumnHandler(this, (byte) 0), new CopyColumnHandler(this, (byte) 0)};
                return;
            default:
                // The field layout mirrors the column one slot for slot, with field handlers in
                // place of column handlers and a different set of four callbacks at indices 2 to
                // 5. Any case value other than 1, including 0 or negatives, lands here.
                this.handlers = new FieldHandler[]{new ReadFieldHandler(this, (byte) 0), new ResetFieldHandler(this, (byte) 0), new StateCallback(this, (byte) 25), new UpdateCallback(this, (byte) 20), new LoadCallback(this, (byte) 23), new ChangeCallback(this, (byte) 23), new ReadFieldHandler(this, (byte) 1), new WriteFieldHandler(this, (byte) 1), new CopyFieldHandler(this, (byte) 1), new ResetFieldHandler(this, (byte) 1), new WriteFieldHandler(this, (byte) 0), new CopyFieldHandler(this, (byte) 0)};
                return;
        }
    }
}
