/*
 * Lightweight typed value records, each keeping an offset and reporting a constant one-byte tag
 * through getTypeTag. Code holding an OffsetValue can branch on that tag to know which subclass
 * and field type it has. The concrete classes return tags 1 through 8, one per class, with no two
 * alike. Primitive kinds store their value in a typed field, while the range kinds share
 * RangeValue's start, count, flag and an untyped Object value.
 */
package com.kwad.sdk.utils.codec;

final class TypedValues {
   abstract static class OffsetValue {
      int offset;

      abstract byte getTypeTag();
   }

   /**
    * The constructor takes its arguments as start, offset, value, count, flag, which is not the
    * field order, so callers must pass them in that sequence; offset is the field inherited from
    * OffsetValue.
    */
   abstract static class RangeValue extends TypedValues.OffsetValue {
      int count;
      boolean flag;
      Object value;
      int start;

      RangeValue(int start, int offset, Object value, int count, boolean flag) {
         this.start = start;
         this.offset = offset;
         this.value = value;
         this.count = count;
         this.flag = flag;
      }
   }

   static final class ValueArray extends TypedValues.RangeValue {
      ValueArray(int start, int offset, Object value, int count, boolean flag) {
         super(start, offset, value, count, flag);
      }

      @Override
      final byte getTypeTag() {
         return (byte)7;
      }
   }

   static final class ValueBoolean extends TypedValues.OffsetValue {
      boolean value;

      ValueBoolean(int offset, boolean value) {
         this.offset = offset;
         this.value = value;
      }

      @Override
      final byte getTypeTag() {
         return (byte)1;
      }
   }

   static final class ValueDouble extends TypedValues.OffsetValue {
      double value;

      ValueDouble(int offset, double value) {
         this.offset = offset;
         this.value = value;
      }

      @Override
      final byte getTypeTag() {
         return (byte)5;
      }
   }

   static final class ValueFloat extends TypedValues.OffsetValue {
      float value;

      ValueFloat(int offset, float value) {
         this.offset = offset;
         this.value = value;
      }

      @Override
      final byte getTypeTag() {
         return (byte)3;
      }
   }

   static final class ValueInt extends TypedValues.OffsetValue {
      int value;

      ValueInt(int offset, int value) {
         this.offset = offset;
         this.value = value;
      }

      @Override
      final byte getTypeTag() {
         return (byte)2;
      }
   }

   static final class ValueLong extends TypedValues.OffsetValue {
      long value;

      ValueLong(int offset, long value) {
         this.offset = offset;
         this.value = value;
      }

      @Override
      final byte getTypeTag() {
         return (byte)4;
      }
   }

   static final class ValueRef extends TypedValues.RangeValue {
      ValueRef(int start, int offset, Object value, int count, boolean flag) {
         super(start, offset, value, count, flag);
      }

      @Override
      final byte getTypeTag() {
         return (byte)8;
      }
   }

   static final class ValueString extends TypedValues.RangeValue {
      /**
       * Only the constructor narrows the value to String; the inherited field stays Object, so
       * readers must cast it back.
       */
      ValueString(int start, int offset, String value, int count, boolean flag) {
         super(start, offset, value, count, flag);
      }

      @Override
      final byte getTypeTag() {
         return (byte)6;
      }
   }
}
